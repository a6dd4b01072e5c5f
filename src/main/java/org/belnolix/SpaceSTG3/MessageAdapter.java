/*
 * List adapter that renders chat messages. It picks one of two row layouts per item, depending on
 * whether the message is the user's own, and fills a label and a value text in the row.
 */
package org.belnolix.SpaceSTG3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.belnolix.EmpireSTG.R;

public class MessageAdapter extends ArrayAdapter {
  private final Context context;
  private final ArrayList messages;

  public MessageAdapter(Context context, ArrayList messages) {
    super(context, R.layout.message_my, messages);
    this.context = context;
    this.messages = messages;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rowView;
    // Items must be ChatMessage instances, or the casts here and below throw ClassCastException.
    // getItem and messages.get read the same list that was passed to the constructor.
    if(((ChatMessage)getItem(position)).isMine()){
    	rowView = inflater.inflate(R.layout.message_my, parent, false);
    }else{
    	rowView = inflater.inflate(R.layout.message_enemy, parent, false);
    }
    TextView label = (TextView) rowView.findViewById(R.id.label);
    TextView value = (TextView) rowView.findViewById(R.id.value);
    label.setText(((ChatMessage)messages.get(position)).getLabel());
    value.setText(((ChatMessage)messages.get(position)).getValue());
    
    
    
    return rowView;
  }
}
