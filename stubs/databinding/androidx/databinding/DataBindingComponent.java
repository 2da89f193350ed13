/*
 * Stand-in for androidx.databinding's runtime, which the registry does not serve: the component
 * that generated bindings take and pass on. Nothing here supplies binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
