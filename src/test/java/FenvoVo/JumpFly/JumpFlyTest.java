/*
 * Runs the stub server's main with scripted stdin lines and compares everything it prints,
 * followed by the resulting plugins/JumpFly/config.yml, against expected text. serve swaps
 * System.in and System.out around a single main call. Each call therefore enables a fresh plugin
 * instance with fresh senders, while the config file on disk carries over between calls and tests.
 */
package FenvoVo.JumpFly;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class JumpFlyTest {

    private static final String ENABLED = "§2FlyEffects 1.2.1 > Author: JordanVale\n§2The puglin is working correctly\n";
    /**
     * Steve's reply, then the sender line the stub prints after each command; each test appends
     * the expected effect list.
     */
    private static final String ON = "[Steve] §aFly on, Steve!\nSteve allowFlight flying ";
    private static final String OFF = "[Steve] §cFly off, Steve!\nSteve ";
    private static final String DISABLED = "§4FlyEffects 1.0 > Author: JordanVale\n";
    private final Path config = Paths.get("plugins/JumpFly/config.yml");

    // Serves the lines, Steve an operator; returns the output, then config.yml.
    private String serve(String lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.main(new String[] {"Steve"});
        System.setOut(stdout);
        // The config is read only after main has returned, so it shows the file as onDisable left
        // it.
        return out.toString("UTF-8") + new String(Files.readAllBytes(config));
    }

    @Test
    public void enableWritesOrKeepsConfigAndRegistersBothCommandsThenDisables() throws Exception {
        Files.deleteIfExists(config);
        assertEquals(ENABLED + DISABLED + new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml"))), serve(""));
        String kept = "jumpMode: false\nspeedMode: false";
        Files.write(config, kept.getBytes());
        // Modes set false are left alone; both commands share one list, so the second switches off.
        assertEquals(ENABLED + ON + "[]\n" + OFF + "[]\n" + DISABLED + kept,
                serve("Steve fly\nSteve jordanvaleflyeffects"));
    }

    @Test
    public void flyTogglesForOperatorsOnly() throws Exception {
        Files.deleteIfExists(config);
        // Splitting at flyMode keeps only the text before that key in the config, so the rest of
        // the file is not compared.
        assertEquals(ENABLED + ON + "[JUMP 99999 ticks x12, SPEED 99999 ticks x12]\n"
                + OFF + "[JUMP 1 ticks x0, SPEED 1 ticks x0]\n"
                + "§4Only players can use this command\nconsole\n"
                + "[Alex] §4You do not have permisions to use this command!\nAlex []\n"
                + DISABLED, serve("Steve fly\nSteve fly\nconsole fly\nAlex fly").split("flyMode")[0]);
    }
}
