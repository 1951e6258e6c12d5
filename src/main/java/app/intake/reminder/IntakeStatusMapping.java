/*
 * Lookup tables that turn an enum constant's ordinal into a fixed case number, so a switch over
 * the constants does not depend on declaration order. IN_FUTURE, MISSED and TAKEN map to 1, 2 and
 * 3. MAIN, REMINDER_SCREEN and REMINDER_SCREEN_UPCOMING map to 1, 2 and 3, even though
 * ScreenSource declares REMINDER_SCREEN_UPCOMING second. Any ordinal not listed keeps Java's
 * default of 0.
 */
package app.intake.reminder;

import ru.lorvatix.data.model.IntakeStatus;

// ordinal lookup tables for switches over IntakeStatus and ScreenSource
public final class IntakeStatusMapping
{
  public static final int[] $SwitchMap$ru$lorvatix$data$model$IntakeStatus = new int[IntakeStatus.values().length];
  public static final int[] $SwitchMap$app$pills$ui$reminder$ScreenSource;
  
  static
  {
    $SwitchMap$ru$lorvatix$data$model$IntakeStatus[IntakeStatus.IN_FUTURE.ordinal()] = 1;
    $SwitchMap$ru$lorvatix$data$model$IntakeStatus[IntakeStatus.MISSED.ordinal()] = 2;
    $SwitchMap$ru$lorvatix$data$model$IntakeStatus[IntakeStatus.TAKEN.ordinal()] = 3;
    $SwitchMap$app$pills$ui$reminder$ScreenSource = new int[ScreenSource.values().length];
    $SwitchMap$app$pills$ui$reminder$ScreenSource[ScreenSource.MAIN.ordinal()] = 1;
    $SwitchMap$app$pills$ui$reminder$ScreenSource[ScreenSource.REMINDER_SCREEN.ordinal()] = 2;
    $SwitchMap$app$pills$ui$reminder$ScreenSource[ScreenSource.REMINDER_SCREEN_UPCOMING.ordinal()] = 3;
  }
}
