// Stand-in for the AigeStudio WheelPicker library's date picker
// (com.aigestudio.wheelpicker.widgets.WheelDatePicker), which no registry serves: just the
// listener interface that the wrapper implements.
package com.aigestudio.wheelpicker.widgets;

public class WheelDatePicker
{
	public interface OnDateSelectedListener
	{
		void onDateSelected (WheelDatePicker picker, java.util.Date date);
	}
}
