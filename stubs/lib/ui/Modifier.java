// Stand-in for androidx.compose.ui.Modifier under the name the code calls; app.flow.ComposeModifiers holds the behaviour.
package ui;

public interface Modifier extends V.o_2 {
}
