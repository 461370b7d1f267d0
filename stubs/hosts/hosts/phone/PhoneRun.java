// Stand-in for the phone in use (see Phone): the one run of the app that Phone.main starts under Robolectric. It prints
// the screen, then reads one gesture a line from standard input and prints the screen after each:
//   show | tap <text> | type <label> = <text> | toggle <text> | back | grant | deny | open <droidvault://...> |
//   wait <seconds> | rotate | quit
// The app's preferences are kept in the folder named by -Dphone.dir (default target/phone) between runs.
package hosts.phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = {hosts.update.ApkVerifierShadows.ReadNotMapped.class, hosts.update.ApkVerifierShadows.RealSigningInfo.class,
        hosts.update.ApkVerifierShadows.InstallSucceeds.class})
public class PhoneRun {
    @Test
    public void run() throws Exception {
        File dir = new File(System.getProperty("phone.dir", "target/phone"));
        Phone phone = new Phone();
        phone.restoreData(dir);
        // With the update server's stand-in running (exec@update), updates.example answers.
        hosts.update.UpdateServer.reachFromPhone(phone.app, new File(System.getProperty("update.dir", "target/update")));
        phone.start(null);
        print(phone.show());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            int space = line.indexOf(' ');
            String verb = space < 0 ? line : line.substring(0, space);
            String rest = space < 0 ? "" : line.substring(space + 1).trim();
            String missed = null;
            switch (verb) {
                case "show":
                    break;
                case "tap":
                    if (!phone.tap(rest)) missed = "nothing to tap shows \"" + rest + "\" (or it is disabled)";
                    break;
                case "type": {
                    int eq = rest.indexOf('=');
                    if (eq < 0) {
                        missed = "type <label> = <text>";
                    } else if (!phone.type(rest.substring(0, eq).trim(), rest.substring(eq + 1).trim())) {
                        missed = "no field labelled \"" + rest.substring(0, eq).trim() + "\"";
                    }
                    break;
                }
                case "toggle":
                    if (!phone.toggle(rest)) missed = "no switch near \"" + rest + "\"";
                    break;
                case "back":
                    if (!phone.back()) missed = "no dialog to close";
                    break;
                case "grant":
                case "deny":
                    if (!phone.answer(verb.equals("grant"))) missed = "no permission request is open";
                    break;
                case "open":
                    phone.open(rest);
                    break;
                case "wait":
                    try {
                        phone.waitSeconds(Double.parseDouble(rest));
                    } catch (NumberFormatException e) {
                        missed = "wait <seconds>";
                    }
                    break;
                case "rotate":
                    phone.rotate();
                    break;
                case "quit":
                    phone.quit();
                    phone.saveData(dir);
                    return;
                default:
                    missed = "gestures: show, tap <text>, type <label> = <text>, toggle <text>, back, grant, deny, open <link>, wait <seconds>, rotate, quit";
            }
            if (missed != null) System.out.println("(" + missed + ")");
            print(phone.show());
        }
        phone.quit();
        phone.saveData(dir);
    }

    private static void print(String screen) {
        System.out.println("---- screen ----");
        System.out.print(screen);
        System.out.println("----------------");
        System.out.flush();
    }
}
