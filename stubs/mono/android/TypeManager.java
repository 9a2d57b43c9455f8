// Stand-in for the Java side of the Xamarin.Android runtime (mono.android.TypeManager): hands the
// activation of a wrapper's managed peer to the managed side.
package mono.android;

public class TypeManager
{
	/**
	 * Hands on the managed type, the parameter types of the signature (split at ':', none when it
	 * is empty) and the arguments in that order.
	 */
	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		Runtime.managed.activate (typeName, sig.isEmpty () ? new java.lang.String [0] : sig.split (":"), instance, parameterList);
	}
}
