// Stand-in for the B4A core library's B4AActivity: the type that main, the B4A activity, implements.
package anywheresoftware.b4a;

public interface B4AActivity {
}
