/*
 * Names the follow-up screens a story button can lead to, each with an id and a button label
 * string resource; Companion.getById resolves a possibly null id into an action.
 */
package ru.lorvatix.data.model;

import me.pills2.app.R;

/**
 * Состояния экрана, на которые может перейти пользователь, если после прочтения истории хочет больше узнать по теме
 *
 */
public enum StoriesButtonAction {
    FIND_ANALOG(1, R.string.stories_find_an_analog_btn),
    CHECK_FAKE(2, R.string.stories_check_counterfeit_btn),
    ADD_REMINDER(3, R.string.stories_add_reminder_btn),
    FIND_DRUG(4, R.string.stories_find_a_drug),
    BROWSE_MEDKITS(5, R.string.stories_browse_medkits);

    public final int id;
    public final int descriptionId;

    StoriesButtonAction(int id, int descriptionId) {
        this.id = id;
        this.descriptionId = descriptionId;
    }

    public final int getDescriptionId() {
        return descriptionId;
    }

    public final int getId() {
        return id;
    }

    public static final class Companion {
        public final StoriesButtonAction getById(Integer id) {
            for(StoriesButtonAction action : StoriesButtonAction.values()) {
                // The null check comes first because comparing the Integer with an int unboxes it,
                // which would throw on null; a null id therefore falls through to return null.
                if(id != null && action.getId() == id) {
                    return action;
                }
            }
            return null;
        }

    }
    public static final Companion Companion = new Companion();

}
