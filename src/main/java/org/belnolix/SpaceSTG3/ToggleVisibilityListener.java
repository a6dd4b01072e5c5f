package org.belnolix.SpaceSTG3;

import android.view.View;
import android.widget.RelativeLayout;

// shows or hides the layout on each click
class ToggleVisibilityListener implements View.OnClickListener
{
final Planet planet;
final RelativeLayout layout;

ToggleVisibilityListener(Planet planet, RelativeLayout rl)
{
this.planet = planet;
layout = rl;
}

@Override
public void onClick(View v)
{
// isShown is false while any parent is hidden, so the click then makes the layout VISIBLE even if
// it already was.
if (layout.isShown())
{
layout.setVisibility(View.GONE); // hide
}
else
{
layout.setVisibility(View.VISIBLE); // show
}
}
}
