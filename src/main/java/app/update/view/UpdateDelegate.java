package app.update.view;

public class UpdateDelegate extends v.b.a.m {
   /**
    * Creates the view state that records and replays commands for UpdateView.
    */
   public v.b.a.o.a_2<? extends v.b.a.i> a() {
      return new UpdateViewState();
   }
}
