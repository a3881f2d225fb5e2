/*
 * Groups a named, described list of TalentJob options with integer counters keyed by code.
 */
package app.game;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class Template {
    public ArrayList<TalentJob> options;
    public HashMap<String, Integer> counters;
    public String description;
    public String name;

    public Template(String name, String description, TalentJob[] options) {
        super();
        this.options = new ArrayList();
        this.counters = new HashMap();
        this.name = name;
        this.description = description;
        List templist = Arrays.asList(options);
        this.options.addAll(templist);
    }

    /**
     * Returns this so calls can chain; reusing a code overwrites its count, so adding "a" with 2
     * and then "a" with 5 leaves 5.
     */
    public Template addCounter(String code, int count) {
        this.counters.put(code, count);
        return this;
    }
}
