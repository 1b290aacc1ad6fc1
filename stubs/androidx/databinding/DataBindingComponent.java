// Stand-in for androidx.databinding (databinding-runtime, not served): the compiler-generated component interface; the app sets none.
package androidx.databinding;

public interface DataBindingComponent {
}
