/*
 * A stateless singleton settings event. Equality goes by type alone, so any instance equals
 * INSTANCE, and hashCode and toString return fixed values.
 */
package com.selvoto.mobile.presentation.screen.settings;

public final class PersonalizeExperienceEvent implements SettingsEvent {
    public static final PersonalizeExperienceEvent INSTANCE = new PersonalizeExperienceEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalizeExperienceEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash consistent with equality that goes by type alone.
        return -1542776709;
    }

    @Override
    public final String toString() {
        return "OnPersonalizeExperience";
    }
}
