/*
 * View state for the reminder dialog. Each ReminderMvpView call is wrapped in a command object,
 * handed to the shared mViewCommands queue, sent to every attached view, and then marked as
 * applied. Every command uses AddToEndStrategy, so each call stays queued in the order it was
 * made. A view that attaches later has the recorded calls replayed to it instead of missing them.
 * Every method runs the same four steps, and each nested command class stores its argument and
 * calls the same view method again on replay.
 */
package app.intake.reminder;

import java.util.Iterator;
import java.util.List;

import app.intake.IntakeModel;

import ru.lorvatix.data.model.ReminderModel;

// records each view call as a command and forwards it to the attached views
public class ReminderViewState
  extends com.arellomobile.mvp.viewstate.MvpViewState<ReminderMvpView>
  implements ReminderMvpView
{
  @Override
  public void displayAlarmTime(String paramString)
  {
    // A new command per call, capturing the argument so this exact call can be replayed later.
    DisplayAlarmTimeCommand localDisplayAlarmTimeCommand = new DisplayAlarmTimeCommand(paramString);
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    // Recording happens before the view check, so a call made while no view is attached is still
    // kept for replay.
    localc.beforeApply(localDisplayAlarmTimeCommand);
    // With no view attached, the call ends here and the recorded command is its only effect.
    if (hasNotView()) {
      return;
    }
    // Every attached view receives the call directly, in the order mViews yields them.
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayAlarmTime(paramString);
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    // Marks the command as applied after all views have it; under AddToEndStrategy it stays in the
    // queue.
    localc1.afterApply(localDisplayAlarmTimeCommand);
  }
  
  @Override
  public void displayDescriptionLine(IntakeModel paramIntakeModel)
  {
    // The IntakeModel is stored by reference, so a replay passes the same object, in whatever
    // state it is in by then.
    DisplayDescriptionLineCommand localDisplayDescriptionLineCommand = new DisplayDescriptionLineCommand(paramIntakeModel);
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localDisplayDescriptionLineCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayDescriptionLine(paramIntakeModel);
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localDisplayDescriptionLineCommand);
  }
  
  @Override
  public void displayDrugTitle(String paramString)
  {
    // Same record, check, forward and finish sequence as displayAlarmTime, carrying the title
    // string.
    DisplayDrugTitleCommand localDisplayDrugTitleCommand = new DisplayDrugTitleCommand(paramString);
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localDisplayDrugTitleCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayDrugTitle(paramString);
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localDisplayDrugTitleCommand);
  }
  
  @Override
  public void displayReminderIntervalInfo(ReminderModel paramReminderModel)
  {
    // Each call adds another command. Two calls made before a view attaches are both replayed,
    // oldest first.
    DisplayReminderIntervalInfoCommand localDisplayReminderIntervalInfoCommand = new DisplayReminderIntervalInfoCommand(paramReminderModel);
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localDisplayReminderIntervalInfoCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayReminderIntervalInfo(paramReminderModel);
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localDisplayReminderIntervalInfoCommand);
  }
  
  @Override
  public void displaySpecificWeekdays(List<String> paramList)
  {
    // The command keeps the list reference it is given, and a replay passes that same list.
    DisplaySpecificWeekdaysCommand localDisplaySpecificWeekdaysCommand = new DisplaySpecificWeekdaysCommand(paramList);
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localDisplaySpecificWeekdaysCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displaySpecificWeekdays(paramList);
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localDisplaySpecificWeekdaysCommand);
  }
  
  @Override
  public void displayUnitImage(int paramInt)
  {
    // The int is captured by value, so a replay shows the image passed at call time.
    DisplayUnitImageCommand localDisplayUnitImageCommand = new DisplayUnitImageCommand(paramInt);
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localDisplayUnitImageCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayUnitImage(paramInt);
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localDisplayUnitImageCommand);
  }
  
  @Override
  public void hideActionButtons()
  {
    // No argument: the command only records which method to call again.
    HideActionButtonsCommand localHideActionButtonsCommand = new HideActionButtonsCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localHideActionButtonsCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).hideActionButtons();
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localHideActionButtonsCommand);
  }
  
  @Override
  public void setFutureMode()
  {
    // Example: setFutureMode and then setTakenMode, with no view attached, queue both commands. A
    // view attaching afterwards receives setFutureMode first and setTakenMode second.
    SetFutureModeCommand localSetFutureModeCommand = new SetFutureModeCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localSetFutureModeCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).setFutureMode();
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localSetFutureModeCommand);
  }
  
  @Override
  public void setMissedMode()
  {
    // Recorded and forwarded in the same way as setFutureMode.
    SetMissedModeCommand localSetMissedModeCommand = new SetMissedModeCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localSetMissedModeCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).setMissedMode();
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localSetMissedModeCommand);
  }
  
  @Override
  public void setTakenMode()
  {
    // Recorded and forwarded in the same way as setFutureMode.
    SetTakenModeCommand localSetTakenModeCommand = new SetTakenModeCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localSetTakenModeCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).setTakenMode();
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localSetTakenModeCommand);
  }
  
  @Override
  public void showDeleteConfirmationDialog()
  {
    // Also queued with AddToEndStrategy, so a view attaching later is asked again to show the
    // confirmation.
    ShowDeleteConfirmationDialogCommand localShowDeleteConfirmationDialogCommand = new ShowDeleteConfirmationDialogCommand();
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc = mViewCommands;
    localc.beforeApply(localShowDeleteConfirmationDialogCommand);
    if (hasNotView()) {
      return;
    }
    Iterator localIterator = mViews.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).showDeleteConfirmationDialog();
    }
    com.arellomobile.mvp.viewstate.ViewCommands<ReminderMvpView> localc1 = mViewCommands;
    localc1.afterApply(localShowDeleteConfirmationDialogCommand);
  }
  
  /**
   * Command for displayAlarmTime. The tag passed to ViewCommand is the method name, and the
   * strategy class decides how the queue keeps the command. The command classes are inner, not
   * static, so each instance also refers to the view state that created it.
   */
  public class DisplayAlarmTimeCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public final String alarmTime;
    
    public DisplayAlarmTimeCommand(String paramString)
    {
      super("displayAlarmTime", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      alarmTime = paramString;
    }
    
    /**
     * Replays the stored time on the given view; the cast requires the view to be a
     * ReminderMvpView.
     */
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).displayAlarmTime(alarmTime);
    }
  }
  
  /**
   * Holds the IntakeModel so displayDescriptionLine can be replayed with it.
   */
  public class DisplayDescriptionLineCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public final IntakeModel line;
    
    public DisplayDescriptionLineCommand(IntakeModel paramIntakeModel)
    {
      super("displayDescriptionLine", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      line = paramIntakeModel;
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).displayDescriptionLine(line);
    }
  }
  
  /**
   * Holds the title string so displayDrugTitle can be replayed with it.
   */
  public class DisplayDrugTitleCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public final String drugTitle;
    
    public DisplayDrugTitleCommand(String paramString)
    {
      super("displayDrugTitle", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      drugTitle = paramString;
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).displayDrugTitle(drugTitle);
    }
  }
  
  /**
   * Holds the ReminderModel so displayReminderIntervalInfo can be replayed with it.
   */
  public class DisplayReminderIntervalInfoCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public final ReminderModel reminder;
    
    public DisplayReminderIntervalInfoCommand(ReminderModel paramReminderModel)
    {
      super("displayReminderIntervalInfo", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      reminder = paramReminderModel;
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).displayReminderIntervalInfo(reminder);
    }
  }
  
  /**
   * Holds the weekday list so displaySpecificWeekdays can be replayed with it.
   */
  public class DisplaySpecificWeekdaysCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public final List<String> weekdays;
    
    public DisplaySpecificWeekdaysCommand(List<String> paramList)
    {
      super("displaySpecificWeekdays", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      weekdays = paramList;
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).displaySpecificWeekdays(weekdays);
    }
  }
  
  /**
   * Holds the image int so displayUnitImage can be replayed with it.
   */
  public class DisplayUnitImageCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public final int imageResource;
    
    public DisplayUnitImageCommand(int paramInt)
    {
      super("displayUnitImage", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
      imageResource = paramInt;
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).displayUnitImage(imageResource);
    }
  }
  
  /**
   * Argument-free command; apply calls hideActionButtons again.
   */
  public class HideActionButtonsCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public HideActionButtonsCommand()
    {
      super("hideActionButtons", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).hideActionButtons();
    }
  }
  
  /**
   * The mode commands carry no data; a replay calls the same mode method on the view.
   */
  public class SetFutureModeCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public SetFutureModeCommand()
    {
      super("setFutureMode", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).setFutureMode();
    }
  }
  
  public class SetMissedModeCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public SetMissedModeCommand()
    {
      super("setMissedMode", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).setMissedMode();
    }
  }
  
  public class SetTakenModeCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public SetTakenModeCommand()
    {
      super("setTakenMode", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).setTakenMode();
    }
  }
  
  /**
   * Argument-free command; a replay asks the view again for the delete confirmation.
   */
  public class ShowDeleteConfirmationDialogCommand
    extends com.arellomobile.mvp.viewstate.ViewCommand
  {
    public ShowDeleteConfirmationDialogCommand()
    {
      super("showDeleteConfirmationDialog", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
    }
    
    @Override
    public void apply(com.arellomobile.mvp.MvpView paramI)
    {
      ((ReminderMvpView)paramI).showDeleteConfirmationDialog();
    }
  }
}
