/*
 * Screen sources for the reminder, each holding a fixed name string in value.
 */
package app.intake.reminder;

public enum ScreenSource
{
  MAIN("Main_screen_upcoming"),  REMINDER_SCREEN_UPCOMING("Reminder_screen_upcoming"),  REMINDER_SCREEN("Reminder_screen");
  
  public final String value;
  
  private ScreenSource(String paramString)
  {
    value = paramString;
  }
}
