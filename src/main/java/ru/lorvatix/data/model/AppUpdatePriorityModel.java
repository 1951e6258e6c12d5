package ru.lorvatix.data.model;

/**
 * Описание приоритета обновления
 *
 */
public enum AppUpdatePriorityModel {

	/**
	 * Критическое обновление
	 *
	 */
	CRITICAL,

	/**
	 * Обычное некритическое обновление
	 *
	 */
	NOT_CRITICAL
}
