// Stand-in for the AigeStudio WheelPicker widget (com.aigestudio.wheelpicker.WheelPicker), which no
// registry serves: just the listener interfaces that the wrappers implement.
package com.aigestudio.wheelpicker;

/**
 * A plain class, unlike the library's View, which needs a Context.
 */
public class WheelPicker
{
	public interface OnItemSelectedListener
	{
		void onItemSelected (WheelPicker picker, java.lang.Object data, int position);
	}

	public interface OnWheelChangeListener
	{
		void onWheelScrolled (int offset);

		void onWheelSelected (int position);

		void onWheelScrollStateChanged (int state);
	}
}
