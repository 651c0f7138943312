package android.databinding;

/**
 * Component interface the data binding runtime passes around. The app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
