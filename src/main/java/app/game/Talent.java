package app.game;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A talent (acting, singing, vlogging...) from TalentCatalog: its categories of jobs and the
 * roles (skills) the player builds up in it.
 */
public class Talent {

    public final String id;
    public final String name;
    /**
     * The job categories, in the order the catalog built them. categories is the same list.
     */
    public final ArrayList<Template> templates = new ArrayList<>();
    public final ArrayList<Template> categories = templates;
    /**
     * Copied from the constructor's array. skills is the same list.
     */
    public final ArrayList<Role> roles = new ArrayList<>();
    public final ArrayList<Role> skills = roles;

    /**
     * One skill of a talent. Job counters and Adult skills refer to it by skillId.
     */
    public static class Role {
        public final String skillId;
        public final String name;

        public Role(String skillId, String name) {
            this.skillId = skillId;
            this.name = name;
        }
    }

    public Talent(String id, String name, ArrayList<Template> categories, Role[] roles) {
        this.id = id;
        this.name = name;
        this.templates.addAll(categories);
        this.roles.addAll(Arrays.asList(roles));
    }
}
