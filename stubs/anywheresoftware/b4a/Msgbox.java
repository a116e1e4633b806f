// Stand-in for the B4A core library's Msgbox. No dialog is ever shown here, so none is dismissed.
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean addToWaitingList) {
	}
}
