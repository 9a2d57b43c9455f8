// Stand-in for the Java side of the Xamarin.Android runtime (mono.android.IGCUserPeer): the
// interface through which the runtime keeps a wrapper's Java objects reachable.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
