/*
 * Gender with its JSON code, FEMALE 1 and MALE 2; fromCode maps 0 and any unknown code to ANY.
 */
package app.game;

public enum Gender {
    ANY(0), MALE(2), FEMALE(1);

    public final int code;

    Gender(int code) {
        this.code = code;
    }

    public static Gender fromCode(int code) {
        switch (code) {
            case 0:
                return Gender.ANY;
            case 1:
                return Gender.FEMALE;
            case 2:
                return Gender.MALE;
            default:
                return Gender.ANY;
        }
    }
}
