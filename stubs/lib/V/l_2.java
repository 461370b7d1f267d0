// Stand-in for androidx.compose.ui.Modifier.Companion (a) under the name the code calls.
package V;

public interface l_2 extends o_2 {
    l_2 a = app.flow.ComposeModifiers.empty;
}
