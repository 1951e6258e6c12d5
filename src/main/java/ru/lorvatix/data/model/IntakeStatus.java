/*
 * Marks whether a drug intake is still ahead, taken or missed, with an int value for storage that
 * Companion.getByValue turns back into a status.
 */
package ru.lorvatix.data.model;

/**
 * Статусы приема лекарства
 *
 */
public enum IntakeStatus {

    IN_FUTURE(0), // Еще не наступил
    TAKEN(1), // Принято
    MISSED(2); // Пропущено

    public final int value;

    IntakeStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    public static final class Companion {
        /**
         * Unknown values, such as 3, yield null.
         */
        public final IntakeStatus getByValue(int value) {
            for(IntakeStatus status : IntakeStatus.values()) {
                if(status.getValue() == value) {
                    return status;
                }
            }
            return null;
        }
    }

    public static final Companion Companion = new Companion();
}
