package app.intake.reminder;

import java.util.Iterator;
import java.util.List;

import app.intake.IntakeModel;

import ru.lorvatix.data.model.ReminderModel;

// records each view call as a command and forwards it to the attached views
public class ReminderViewState
  extends v.b.a.o.a_2<ReminderMvpView>
  implements ReminderMvpView
{
  @Override
  public void displayAlarmTime(String paramString)
  {
    DisplayAlarmTimeCommand localDisplayAlarmTimeCommand = new DisplayAlarmTimeCommand(paramString);
    v.b.a.o.c<ReminderMvpView> localc = a;
    // The command is stored before any view is called, so a view attached later can still receive
    // it when the stored commands are replayed.
    localc.a(localDisplayAlarmTimeCommand).a(localc.a, localDisplayAlarmTimeCommand);
    // When c() is true the command stays stored but no view is called now.
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayAlarmTime(paramString);
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    // This second step reports the command as delivered, which lets the store's strategy decide
    // whether to keep it.
    localc1.a(localDisplayAlarmTimeCommand).b(localc1.a, localDisplayAlarmTimeCommand);
  }
  
  @Override
  public void displayDescriptionLine(IntakeModel paramIntakeModel)
  {
    // The model is held by reference; changes made to it after this call show up when the command
    // is replayed.
    DisplayDescriptionLineCommand localDisplayDescriptionLineCommand = new DisplayDescriptionLineCommand(paramIntakeModel);
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localDisplayDescriptionLineCommand).a(localc.a, localDisplayDescriptionLineCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayDescriptionLine(paramIntakeModel);
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localDisplayDescriptionLineCommand).b(localc1.a, localDisplayDescriptionLineCommand);
  }
  
  @Override
  public void displayDrugTitle(String paramString)
  {
    DisplayDrugTitleCommand localDisplayDrugTitleCommand = new DisplayDrugTitleCommand(paramString);
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localDisplayDrugTitleCommand).a(localc.a, localDisplayDrugTitleCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayDrugTitle(paramString);
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localDisplayDrugTitleCommand).b(localc1.a, localDisplayDrugTitleCommand);
  }
  
  @Override
  public void displayReminderIntervalInfo(ReminderModel paramReminderModel)
  {
    DisplayReminderIntervalInfoCommand localDisplayReminderIntervalInfoCommand = new DisplayReminderIntervalInfoCommand(paramReminderModel);
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localDisplayReminderIntervalInfoCommand).a(localc.a, localDisplayReminderIntervalInfoCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayReminderIntervalInfo(paramReminderModel);
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localDisplayReminderIntervalInfoCommand).b(localc1.a, localDisplayReminderIntervalInfoCommand);
  }
  
  @Override
  public void displaySpecificWeekdays(List<String> paramList)
  {
    // The list is held by reference; changes made to it after this call show up when the command
    // is replayed.
    DisplaySpecificWeekdaysCommand localDisplaySpecificWeekdaysCommand = new DisplaySpecificWeekdaysCommand(paramList);
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localDisplaySpecificWeekdaysCommand).a(localc.a, localDisplaySpecificWeekdaysCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displaySpecificWeekdays(paramList);
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localDisplaySpecificWeekdaysCommand).b(localc1.a, localDisplaySpecificWeekdaysCommand);
  }
  
  @Override
  public void displayUnitImage(int paramInt)
  {
    DisplayUnitImageCommand localDisplayUnitImageCommand = new DisplayUnitImageCommand(paramInt);
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localDisplayUnitImageCommand).a(localc.a, localDisplayUnitImageCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).displayUnitImage(paramInt);
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localDisplayUnitImageCommand).b(localc1.a, localDisplayUnitImageCommand);
  }
  
  @Override
  public void hideActionButtons()
  {
    HideActionButtonsCommand localHideActionButtonsCommand = new HideActionButtonsCommand();
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localHideActionButtonsCommand).a(localc.a, localHideActionButtonsCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).hideActionButtons();
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localHideActionButtonsCommand).b(localc1.a, localHideActionButtonsCommand);
  }
  
  @Override
  public void setFutureMode()
  {
    SetFutureModeCommand localSetFutureModeCommand = new SetFutureModeCommand();
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localSetFutureModeCommand).a(localc.a, localSetFutureModeCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).setFutureMode();
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localSetFutureModeCommand).b(localc1.a, localSetFutureModeCommand);
  }
  
  @Override
  public void setMissedMode()
  {
    SetMissedModeCommand localSetMissedModeCommand = new SetMissedModeCommand();
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localSetMissedModeCommand).a(localc.a, localSetMissedModeCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).setMissedMode();
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localSetMissedModeCommand).b(localc1.a, localSetMissedModeCommand);
  }
  
  @Override
  public void setTakenMode()
  {
    SetTakenModeCommand localSetTakenModeCommand = new SetTakenModeCommand();
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localSetTakenModeCommand).a(localc.a, localSetTakenModeCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).setTakenMode();
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localSetTakenModeCommand).b(localc1.a, localSetTakenModeCommand);
  }
  
  @Override
  public void showDeleteConfirmationDialog()
  {
    ShowDeleteConfirmationDialogCommand localShowDeleteConfirmationDialogCommand = new ShowDeleteConfirmationDialogCommand();
    v.b.a.o.c<ReminderMvpView> localc = a;
    localc.a(localShowDeleteConfirmationDialogCommand).a(localc.a, localShowDeleteConfirmationDialogCommand);
    if (c()) {
      return;
    }
    Iterator localIterator = b.iterator();
    while (localIterator.hasNext()) {
      ((ReminderMvpView)localIterator.next()).showDeleteConfirmationDialog();
    }
    v.b.a.o.c<ReminderMvpView> localc1 = a;
    localc1.a(localShowDeleteConfirmationDialogCommand).b(localc1.a, localShowDeleteConfirmationDialogCommand);
  }
  
  /**
   * Command for displayAlarmTime; it stores the argument so the call can be replayed.
   */
  public class DisplayAlarmTimeCommand
    extends v.b.a.o.b
  {
    public final String alarmTime;
    
    public DisplayAlarmTimeCommand(String paramString)
    {
      // Each command names its method and a strategy class; every command here uses v.b.a.o.d.b.
      super("displayAlarmTime", v.b.a.o.d.b.class);
      alarmTime = paramString;
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).displayAlarmTime(alarmTime);
    }
  }
  
  public class DisplayDescriptionLineCommand
    extends v.b.a.o.b
  {
    public final IntakeModel line;
    
    public DisplayDescriptionLineCommand(IntakeModel paramIntakeModel)
    {
      super("displayDescriptionLine", v.b.a.o.d.b.class);
      line = paramIntakeModel;
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).displayDescriptionLine(line);
    }
  }
  
  public class DisplayDrugTitleCommand
    extends v.b.a.o.b
  {
    public final String drugTitle;
    
    public DisplayDrugTitleCommand(String paramString)
    {
      super("displayDrugTitle", v.b.a.o.d.b.class);
      drugTitle = paramString;
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).displayDrugTitle(drugTitle);
    }
  }
  
  public class DisplayReminderIntervalInfoCommand
    extends v.b.a.o.b
  {
    public final ReminderModel reminder;
    
    public DisplayReminderIntervalInfoCommand(ReminderModel paramReminderModel)
    {
      super("displayReminderIntervalInfo", v.b.a.o.d.b.class);
      reminder = paramReminderModel;
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).displayReminderIntervalInfo(reminder);
    }
  }
  
  public class DisplaySpecificWeekdaysCommand
    extends v.b.a.o.b
  {
    public final List<String> weekdays;
    
    public DisplaySpecificWeekdaysCommand(List<String> paramList)
    {
      super("displaySpecificWeekdays", v.b.a.o.d.b.class);
      weekdays = paramList;
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).displaySpecificWeekdays(weekdays);
    }
  }
  
  public class DisplayUnitImageCommand
    extends v.b.a.o.b
  {
    public final int imageResource;
    
    public DisplayUnitImageCommand(int paramInt)
    {
      super("displayUnitImage", v.b.a.o.d.b.class);
      imageResource = paramInt;
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).displayUnitImage(imageResource);
    }
  }
  
  /**
   * Commands with no arguments replay only the call itself.
   */
  public class HideActionButtonsCommand
    extends v.b.a.o.b
  {
    public HideActionButtonsCommand()
    {
      super("hideActionButtons", v.b.a.o.d.b.class);
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).hideActionButtons();
    }
  }
  
  public class SetFutureModeCommand
    extends v.b.a.o.b
  {
    public SetFutureModeCommand()
    {
      super("setFutureMode", v.b.a.o.d.b.class);
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).setFutureMode();
    }
  }
  
  public class SetMissedModeCommand
    extends v.b.a.o.b
  {
    public SetMissedModeCommand()
    {
      super("setMissedMode", v.b.a.o.d.b.class);
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).setMissedMode();
    }
  }
  
  public class SetTakenModeCommand
    extends v.b.a.o.b
  {
    public SetTakenModeCommand()
    {
      super("setTakenMode", v.b.a.o.d.b.class);
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).setTakenMode();
    }
  }
  
  /**
   * Being stored, this command can bring the delete confirmation back when a view attaches again.
   */
  public class ShowDeleteConfirmationDialogCommand
    extends v.b.a.o.b
  {
    public ShowDeleteConfirmationDialogCommand()
    {
      super("showDeleteConfirmationDialog", v.b.a.o.d.b.class);
    }
    
    @Override
    public void a(v.b.a.i paramI)
    {
      ((ReminderMvpView)paramI).showDeleteConfirmationDialog();
    }
  }
}
