package app.support.view;

import v.b.a.i;
import v.b.a.m;

/**
 * Creates the view state that records and replays commands for SupportView.
 */
public class SupportDelegate extends m {
   public v.b.a.o.a_2<? extends i> a() {
      return new SupportViewState();
   }
}
