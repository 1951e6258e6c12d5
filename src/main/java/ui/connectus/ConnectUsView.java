/*
 * Commands the connect-us presenter sends to the fragment: dismiss the sheet, or open a chat link.
 */
package ui.connectus;

import app.base.ui.BaseMvpView;

public interface ConnectUsView extends BaseMvpView {
   void close();

   void openChatByUrl(String url);
}
