/*
 * Simulates particles moving through a one-dimensional chamber. Each 'L' or 'R' in the input
 * becomes a particle that moves the given speed of cells per step. After each step the chamber is
 * drawn with 'X' on occupied cells, until every particle has left it. animate validates the input,
 * builds the particles, then loops moving them and collecting snapshots; main reads input from
 * arguments or the console and prints each state.
 */
package com.midelio.linearchamber;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Pattern;

public class Animation {

	private List<Particle> generateParticles(String init, int len){
		List<Particle> particles = new ArrayList<>();		
		for (int i=0; i< len; i++){
			char direction = init.charAt(i);
			if(direction != '.'){
				// Any character other than 'L' gets +1, so 'R' moves right; validation has already
				// limited the characters to 'L', 'R' and '.'.
				particles.add(new Particle(i, direction == 'L'? -1: 1));
			}
		}
		return particles;
	}
	
	private String getState(List<Particle> particles, int len, String initialState){
		char[] state = initialState.toCharArray();
		for(Particle particle : particles){
			// Several particles on one cell still show a single 'X'; every other cell keeps its
			// dot.
			state[particle.getPosition()] = 'X';
		}
		
		return String.valueOf(state);
	}
	//validate the input params
	private boolean validateInput(int speed, String init){
		if(speed > 0 && speed <= 10 && init!= null && init.length() <= 50){
			// The '+' needs at least one character, so an empty string is rejected.
			return Pattern.matches("[LR.]+", init);
		}else {
			return false;
		}
	}
	
	public String[] animate(int speed, String init){
		if(!validateInput(speed, init)){
			return null;
		}
		int len = init.length();		
		// Blank chamber of the same length, reused as the background for every snapshot.
		String initialState = "";
		for (int i = 0; i < len; i++) {
			initialState = initialState + ".";
		}
		List<Particle> particles = generateParticles(init, len);
		StringBuilder states = new StringBuilder(getState(particles, len, initialState)).append("~");
		int particleCount = particles.size();
		
		while(particleCount > 0){
			// Walking backwards lets remove(i) run without shifting particles not yet visited.
			// Example: speed 2, "..R": the particle moves from 2 to 4, which is past the end (len
			// 3), so it is removed, giving states "..X" and "...".
			for(int i=particleCount-1; i>=0; i--){
				Particle particle = particles.get(i);
				int newPosition = particle.getPosition() + speed* particle.getDirection();
				if(newPosition >= 0 && newPosition < len){
					particle.setPosition(newPosition);
				}else{
					particles.remove(i);					
				}
			}
			particleCount = particles.size();
			// The loop ends only once the list is empty, so the last state is always an all-dot
			// chamber.
			states.append(getState(particles, len, initialState)).append("~");
		}
		// States hold only '.' and 'X', so '~' splits them cleanly, and split drops the trailing
		// empty piece.
		return states.toString().split("~");
	}
	public static void main(String[] args) {
		//Read the input params from command line or prompt the user to enter during runtime
		int speed = 0;
		String init = null;
		Animation animation = new Animation();
		try{			
			// Only exactly two arguments are used; any other count falls back to prompting.
			if(args != null && args.length == 2){
				speed = Integer.parseInt(args[0]);
				init = args[1]; 
			}else{			
				Scanner in = new Scanner(System.in);
				System.out.print("Enter Speed of the particle(between 1 to 10): ");
				speed = in.nextInt();
				System.out.print("Enter Initial State of the Chamber(maximum length 50): ");
				init = in.next();
			}
		}catch(Exception e){
			System.out.println("Input not valid. Please try again!");
			return;
		}
		//Call the animate method to produce the outcome
		String[] states = animation.animate(speed, init);
		// null means animate rejected the speed or the chamber string.
		if(states== null){
			System.out.println("Input not valid. Please try again!");
			return;
		}
		//Print the result
		System.out.println("All states are: ");
		for(String s: states){
			System.out.println(s);
		}
	}

}
