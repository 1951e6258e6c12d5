package ru.lorvatix.data.model;

/**
 * Интерфейс класса, который имеет поле идентификатора
 *
 */
public interface Identifiable {

    /**
     * Идентификатор
     */
    long getId();

    /**
     * Сравнение
     */
    @Override
    boolean equals(Object other);
}
