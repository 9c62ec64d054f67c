/*
 * Checks the chamber animation through both of its entry points. One is main, driven either by
 * arguments or by answers to its prompts on standard input, with what it prints captured. The
 * other is animate, whose returned frames are compared directly, along with the null it gives for
 * bad speeds or chambers.
 */
package com.midelio.linearchamber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AnimationTest {

	/**
	 * Expected text is built with the platform separator, so it matches the printed lines on any
	 * system.
	 */
	private static final String N = System.lineSeparator();

	//Run main with the given arguments and standard input, returning what it prints
	private String runMain(String input, String... args){
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try{
			System.setIn(new ByteArrayInputStream(input.getBytes()));
			System.setOut(new PrintStream(printed, true));
			Animation.main(args);
		}finally{
			// Restoring the streams in finally means a failing main cannot leave later tests using
			// the swapped streams.
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	public void mainWithArgumentsPrintsEveryState(){
		// At speed 3, the R at index 0 moves to 3, then 6, and leaves at 9. The L at index 6 moves
		// to 3, then 0. Once no particle remains, a single all-dot frame ends the list.
		assertEquals("All states are: " + N + "XX..XXX" + N + ".X.XX.." + N + "X.....X" + N + "......." + N,
				runMain("", "3", "RR..LRL"));
	}

	@Test
	public void mainWithoutArgumentsPromptsForInput(){
		// The two input lines answer the prompts in order, and the prompts end without a newline,
		// so they run together.
		assertEquals("Enter Speed of the particle(between 1 to 10): "
				+ "Enter Initial State of the Chamber(maximum length 50): "
				+ "All states are: " + N + "..X.X" + N + "..X.X" + N + "X...." + N + "....." + N,
				runMain("2\n..R.L\n"));
	}

	@Test
	public void mainRejectsSpeedThatIsNotANumber(){
		assertEquals("Input not valid. Please try again!" + N, runMain("", "fast", "RL"));
	}

	@Test
	public void animateReturnsStates(){
		assertArrayEquals(new String[]{"XX..XXX", ".X.XX..", "X.....X", "......."},
				new Animation().animate(3, "RR..LRL"));
	}

	@Test
	public void animateRejectsInvalidInput(){
		Animation animation = new Animation();
		assertNull(animation.animate(0, "RL"));
		assertNull(animation.animate(11, "RL"));
		// A chamber of 51 characters is one over the 50 limit.
		assertNull(animation.animate(1, "R".repeat(51)));
		assertNull(animation.animate(1, "R.x"));
		assertNull(animation.animate(1, ""));
		assertNull(animation.animate(1, null));
	}

	@Test
	public void emptyChamberGivesOneState(){
		// With no particles, the first frame is already empty, so it is the only frame.
		assertArrayEquals(new String[]{"..."}, new Animation().animate(1, "..."));
	}
}
