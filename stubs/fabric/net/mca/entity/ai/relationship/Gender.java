package fabric.net.mca.entity.ai.relationship;

import java.util.Locale;

/** Stand-in for MCA Reborn's Gender; not MCA. */
public enum Gender {
    UNASSIGNED, MALE, FEMALE;

    public String getStrName() { return name().toLowerCase(Locale.ROOT); }

    public static Gender byName(String name) {
        for (Gender gender : values()) {
            if (gender.getStrName().equals(name)) return gender;
        }
        return UNASSIGNED;
    }
}
