// Stand-in for androidx.compose.foundation.layout.FillElement (the fillMaxWidth modifier's type); app.flow.ComposeModifiers holds the behaviour.
package androidx.compose.foundation.layout;

public interface FillElement extends V.o_2 {
}
