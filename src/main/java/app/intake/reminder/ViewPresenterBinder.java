package app.intake.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the presenter field of ReminderDialogFragment so the framework can read and replace it.
 */
public class ViewPresenterBinder
  extends v.b.a.j<ReminderDialogFragment>
{
  @Override
  public List<v.b.a.n.a_2<ReminderDialogFragment>> a()
  {
    ArrayList localArrayList = new ArrayList(1);
    localArrayList.add(new PresenterBinding());
    return localArrayList;
  }
  
  public class PresenterBinding
    extends v.b.a.n.a_2
  {
    public PresenterBinding()
    {
      // The tag "presenter" and BasePresenter.class identify this binding to the framework.
      super("presenter", null, BasePresenter.class);
    }
    
    @Override
    public v.b.a.g a(Object paramObject)
    {
      BasePresenter localBasePresenter = ((ReminderDialogFragment)paramObject).presenter;
      if (localBasePresenter != null) {
        return localBasePresenter;
      }
      // Reading the field before it has been set throws instead of returning null.
      a0.r.c.j.b("presenter");
      throw null;
    }
    
    @Override
    public void a(Object paramObject, v.b.a.g paramg)
    {
      ((ReminderDialogFragment)paramObject).presenter = (BasePresenter)paramg;
    }
  }
}
