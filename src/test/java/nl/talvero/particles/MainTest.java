package nl.talvero.particles;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import standin.StandInServer;

public class MainTest {
  /**
   * Tail of a printed particle line for a count of 1, zero offsets and speed 1.
   */
  private static final String ONE = " count 1 offset 0.0 0.0 0.0 speed 1.0\n";

  private static String run(String... lines) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
    System.setOut(new PrintStream(printed));
    try {
      StandInServer.main(null);
    } finally {
      System.setOut(out);
    }
    return printed.toString();
  }

  @Test
  public void eachTrailShowsItsParticleOnMove() throws Exception {
    String at = " at 0.0 64.0 0.0" + ONE;
    assertEquals("CLOUD at 0.0 63.0 0.0" + ONE + "VILLAGER_ANGRY" + at + "CRIT" + at + "DRIP_LAVA" + at
        + "DRIP_WATER" + at + "ENCHANTMENT_TABLE at 0.0 64.0 0.0 count 5 offset 0.0 0.0 0.0 speed 1.0\n"
        + "FIREWORKS_SPARK" + at + "FLAME at 0.0 64.0 0.0 count 3 offset -1.0 -1.0 -1.0 speed 1.0\n"
        + "FOOTSTEP at 0.0 64.0 0.0 count 2 offset 0.0 -1.0 0.0 speed 1.0\nVILLAGER_HAPPY at 0.0 65.0 0.0" + ONE
        + "HEART" + at + "SPELL_INSTANT" + at + "SMOKE_LARGE" + at,
        run("console /cloudwalk", "a /cloudwalk", "a /angryvillagerwalk", "a /critwalk", "a /driplavawalk",
            "a /dripwaterwalk", "a /enchantwalk", "a /sparkwalk", "a /flamewalk", "a /footstepwalk",
            "a /happyvillagerwalk", "a /heartwalk", "a /magicsparkwalk", "a /largesmokewalk", "a move 5 70 5"));
  }

  @Test
  public void removeParticlesClearsTrailsOnceSentTwiceAndOnlyForItsPlayer() throws Exception {
    // Each move prints at the position the previous move set, first 0 64 0 and then 3 70 -5. The
    // two /heartwalk commands still give one HEART line per move, and b's lines print nothing.
    assertEquals("HEART at 0.0 64.0 0.0" + ONE + "HEART at 3.0 70.0 -5.0" + ONE,
        run("b /removeparticles", "a /heartwalk", "a /heartwalk", "b move 1 2 3", "a move 3 70 -5",
            "a move 4 70 -5", "a /removeparticles", "a move 5 70 -5"));
  }
}
