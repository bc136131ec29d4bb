/*
 * Runs the plug-in end to end on the stub server, feeding script lines to standard input and
 * comparing all that Server.main prints with an expected transcript. A line is a sender name, then
 * joins with permissions, writes a sign's first line, clicks the last written sign, or a slash
 * command. The temporary folder is the plugins directory, so files one run leaves behind are read
 * by the next run within the same test.
 */
package com.ixrotia.enderchestsigns;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class EnderchestSignsTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /**
     * Output is restored in finally so a failing run still leaves System.out usable; standard
     * input stays replaced, but each run installs its own lines before reading.
     */
    private String run(String... lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            Server.main(new String[]{plugins.getRoot().getPath()});
        } finally {
            System.setOut(out);
        }
        return printed.toString(UTF_8);
    }

    @Test
    public void enderchestCommand() throws Exception {
        // "Al /enderchest bO" opens Bo's chest, so target names match without regard to case; two
        // arguments make the executor refuse, and the plugin.yml usage is printed instead.
        assertEquals("[Bo] §aOpening your ender chest.\n[Bo] opens Bo's ender chest\n[Bo] §cNo permission.\n"
                + "[Al] §cNo permission.\n[Al] §aOpening Bo's ender chest.\n[Al] opens Bo's ender chest\n"
                + "[Al] §cPlayer not found.\n[console] §cPlayers only.\n[Al] /enderchest [player]\n",
                run("Bo joins enderchestsigns.command.self", "Al joins enderchestsigns.command.others",
                        "Bo /enderchest", "Bo /enderchest Cy", "Al /enderchest", "Al /enderchest bO",
                        "Al /enderchest Cy", "console /enderchest", "Al /enderchest Bo Cy"));
    }

    @Test
    public void signs() throws Exception {
        assertEquals("[sign] §5[Enderchest]\n[Al] opens Al's ender chest\n[Bo] §cNo permission.\n"
                + "[sign] Shop\n[Al] §cNo permission.\n[sign] broken\n",
                run("Bo joins enderchestsigns.sign.create", "Al joins enderchestsigns.sign.use",
                        "Bo writes [Enderchest]", "Al clicks", "Bo clicks", "Bo writes Shop", "Al clicks",
                        "Al writes [Enderchest]"));
    }

    @Test
    public void settings() throws Exception {
        run();
        Path config = plugins.getRoot().toPath().resolve("EnderchestSigns/config.yml");
        assertTrue(Files.exists(config));
        // The file sets only target_self, to a bare reset code: Bo gets no opening message, while
        // "Players only." still comes from the bundled defaults.
        Files.writeString(config, "messages:\n  target_self: '&r'\n");
        assertEquals("[Bo] opens Bo's ender chest\n[console] §cPlayers only.\n",
                run("Bo joins enderchestsigns.command.self", "Bo /enderchest", "console /enderchest"));
    }
}
