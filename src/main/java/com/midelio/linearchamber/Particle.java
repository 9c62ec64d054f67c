/*
 * Holds one particle's position, which can be moved, and its direction, which is fixed once the
 * particle is built.
 */
package com.midelio.linearchamber;

public class Particle {

	private int position;
	//-1 moves left, +1 moves right
	private int direction;

	public Particle(int position, int direction){
		this.position = position;
		this.direction = direction;
	}

	public int getPosition(){
		return position;
	}

	public void setPosition(int position){
		this.position = position;
	}

	public int getDirection(){
		return direction;
	}
}
