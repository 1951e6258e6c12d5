package ru.lorvatix.data.remote.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One upcoming intake as the server lists it under reminder/upcoming: the reminder's fields, the
 * single task due ("time") and its day ("date", year-month-day). Gson fills the fields without
 * calling the constructor, so absent values stay null or 0.
 */
public final class UpcomingReminderDto {

  /**
   * Gson sets these final fields by reflection; nothing here checks their values, so an id or name
   * missing from the reply arrives as 0 or null.
   */
  @SerializedName("id")
  public final long id;

  @SerializedName("name")
  public final String name;

  @SerializedName("type_of_recipe")
  public final int type_of_recipe;

  @SerializedName("schedule")
  public final int schedule;

  @SerializedName("period")
  public final int period;

  @SerializedName("unit")
  public final int unit;

  @SerializedName("mode_of_application")
  public final int mode_of_application;

  /**
   * Boxed, unlike the int fields, so a missing interval stays null and can be told apart from a
   * sent 0.
   */
  @SerializedName("interval_hours")
  public final Integer interval_hours;

  @SerializedName("interval_days")
  public final Integer interval_days;

  /**
   * Null when the server omits the list, not empty.
   */
  @SerializedName("days_of_week")
  public final List<String> days_of_week;

  /**
   * Under the key "time" the server sends the whole task due at that time, not a bare clock time.
   */
  @SerializedName("time")
  public final ReminderTaskForExactDateDto timeTask;

  /**
   * Kept as the server's year-month-day text; it is not parsed here.
   */
  @SerializedName("date")
  public final String date;

  @SerializedName("when_to_buy")
  public final BuyLimitDto when_to_buy;

  public UpcomingReminderDto(long id, String name, int type_of_recipe, int schedule, int period, int unit,
      int mode_of_application, Integer interval_hours, Integer interval_days, List<String> days_of_week,
      ReminderTaskForExactDateDto timeTask, String date, BuyLimitDto when_to_buy) {
    this.id = id;
    this.name = name;
    this.type_of_recipe = type_of_recipe;
    this.schedule = schedule;
    this.period = period;
    this.unit = unit;
    this.mode_of_application = mode_of_application;
    this.interval_hours = interval_hours;
    this.interval_days = interval_days;
    this.days_of_week = days_of_week;
    this.timeTask = timeTask;
    this.date = date;
    this.when_to_buy = when_to_buy;
  }

  public final long getId() {
    return id;
  }

  public final String getName() {
    return name;
  }

  public final int getType_of_recipe() {
    return type_of_recipe;
  }

  public final int getSchedule() {
    return schedule;
  }

  public final int getPeriod() {
    return period;
  }

  public final int getUnit() {
    return unit;
  }

  public final int getMode_of_application() {
    return mode_of_application;
  }

  public final Integer getInterval_hours() {
    return interval_hours;
  }

  public final Integer getInterval_days() {
    return interval_days;
  }

  public final List<String> getDays_of_week() {
    return days_of_week;
  }

  public final ReminderTaskForExactDateDto getTimeTask() {
    return timeTask;
  }

  public final String getDate() {
    return date;
  }

  public final BuyLimitDto getWhen_to_buy() {
    return when_to_buy;
  }
}
