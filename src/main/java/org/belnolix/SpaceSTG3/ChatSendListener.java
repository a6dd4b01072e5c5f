/*
 * On each click, passes the chat field's text to planetView.sendChat, empties the field and then
 * hides the soft keyboard.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class ChatSendListener implements View.OnClickListener
{
final Planet planet;

final EditText input;

ChatSendListener(Planet planet, EditText chatInput)
{
this.planet = planet;
input = chatInput;
}

@Override
public void onClick(View v)
{
// The text is read before the field is cleared on the next step, so the message sent is what the
// user typed.
planet.planetView.sendChat(input.getText().toString());
input.setText("");
// Hides the keyboard; one already closed stays closed.
planet.planetView.inputManager.hideSoftInputFromWindow(input.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // hide keyboard
}
}
