/*
 * Supplies per-level data as plain int arrays: a 9×8×2 spawn grid, a five-entry limits array, an
 * 8×6 wave table and a 6×9 pattern table, each chosen by a switch on the level number.
 * buildEnemySpawns and getLevelLimits build a fresh array on every call and keep no state, and
 * buildEnemySpawns falls back to Math.random for levels without a fixed layout. loadWaveTable and
 * loadPatternTable allocate into the waveRows and patternRows fields and fill them through
 * setWaveRow and setPatternRow. Those helpers therefore work only after the matching load method
 * has allocated its field, and each load call replaces the table the field held before. Levels
 * with no case get zeros, defaults or a base table, depending on the method.
 */
package org.belnolix.SpaceSTG3;

/**
 * Has no constructor and no static state. Within this class, the two fields below are read or
 * written only by the two load methods and their row setters.
 */
public class LevelConfig{
	/**
	 * Wave table built by loadWaveTable: 8 ranks of 6 columns, in the order setWaveRow writes them
	 * (delay, row, num, trans, mode, slash). Null until loadWaveTable first runs, then pointed at
	 * a new array on each call.
	 */
	int[][] waveRows;
	/**
	 * Pattern table built by loadPatternTable: 6 rows of 9 columns written through setPatternRow.
	 * Null until loadPatternTable first runs. Each call swaps in a new array, so an array returned
	 * earlier keeps its old contents.
	 */
	int[][] patternRows;
	
	/**
	 * Builds a new spawn grid indexed as [row 0..8][slot 0..7][0 or 1], where index 0 holds a code
	 * (0, 1, 2 or 4 here) and index 1 a number paired with it. Levels 0 to 8 get a fixed handful
	 * of entries. Every other level, including 9 and negative levels, gets three random draws per
	 * row. No branch ever writes slots 0 or 7: fixed cases use slots 2 to 6 and random draws use 1
	 * to 6, so those two slots are always zero.
	 */
	public int[][][] buildEnemySpawns(Integer level){
		// Java zero-fills the new array, so any slot a branch leaves untouched reads as code 0
		// with value 0. The grid is a separate array on each call, so a caller's changes do not
		// reach later calls.
		int[][][] p = new int[9][8][2];
		// Switching on an Integer unboxes it, so a null level throws NullPointerException here
		// before any array entry is written.
		switch(level){
		// Level 0 is the only fixed layout that fills two rows: slots 2 to 4 of row 3 and slots 2
		// to 4 of row 2. It is also the only place code 4 appears (row 3, slot 4, value 5).
		case 0:
			p[3][2][0]=1;
			p[3][2][1]=35;
			p[3][3][0]=2;
			p[3][3][1]=15;
			p[3][4][0]=4;
			p[3][4][1]=5;
			
			// Code 0 equals the zero-filled default, so for this slot only the value 10 in index 1
			// sets it apart from an empty slot.
			p[2][2][0]=0;
			p[2][2][1]=10;
			p[2][3][0]=1;
			p[2][3][1]=10;
			p[2][4][0]=2;
			p[2][4][1]=5;
		break;
		// Levels 1 to 7 each touch a single row, using slot 5 with code 1 and slot 6 with code 2;
		// level 7 uses slot 5 only. The row moves between levels: 6, 0, 7, 4, 0, 8, then 1. The
		// paired values fall from 25 and 15 at level 1 to a single 5 at level 7.
		case 1:
			p[6][5][0]=1;
			p[6][5][1]=25;
			p[6][6][0]=2;
			p[6][6][1]=15;
		break;
		case 2:
			p[0][5][0]=1;
			p[0][5][1]=25;
			p[0][6][0]=2;
			p[0][6][1]=15;
		break;
		case 3:
			p[7][5][0]=1;
			p[7][5][1]=20;
			p[7][6][0]=2;
			p[7][6][1]=10;
		break;
		case 4:
			p[4][5][0]=1;
			p[4][5][1]=15;
			p[4][6][0]=2;
			p[4][6][1]=5;
		break;
		case 5:
			p[0][5][0]=1;
			p[0][5][1]=15;
			p[0][6][0]=2;
			p[0][6][1]=5;
		break;
		case 6:
			p[8][5][0]=1;
			p[8][5][1]=10;
			p[8][6][0]=2;
			p[8][6][1]=3;
		break;
		case 7:
			p[1][5][0]=1;
			p[1][5][1]=5;
		break;
		// Level 8 fills two rows. Row 8 slot 5 gets code 1 with value 5. Row 5 gets slot 5 with
		// code 0 and value 20, and slot 6 with code 1 and value 25. Slot 5 of row 5 differs from
		// an empty slot only through its index 1 value.
		case 8:
			p[8][5][0]=1;
			p[8][5][1]=5;
			p[5][5][0]=0;
			p[5][5][1]=20;
			p[5][6][0]=1;
			p[5][6][1]=25;
		break;	
		
	// Reached for level 9, any level above 8 and any negative level. Each of the nine rows gets
	// its own random draws, so two calls for the same level will usually return different grids.
	default:
		// random spawn slots for each row; lower levels get a minimum count
		for(int x=0;x<p.length;x++){
			// The levels below 10 that reach this branch are 9 and the negative levels. Level 10
			// and up take the else branch, whose values start at 0 instead of 5.
			if(level<10){
				// A fresh usedSlots array is created for each row, so slot marks never carry over
				// from one row to the next.
				boolean[] usedSlots = new boolean[8];			
										
				// Math.random() returns a value in [0, 1), so r runs from 1 to 6. For example, 0.0
				// gives 1, 0.5 gives (int)3.0+1 = 4, and 0.99 gives (int)5.94+1 = 6.
				int r=(int)(Math.random()*6)+1;
				p[x][r][0]=0;
				// The code 0 value ranges from 5 to 24, because (int)(random*20) is 0..19 and then
				// 5 is added. For example, random 0.5 gives 10+5 = 15.
				p[x][r][1]=(int)(Math.random()*20)+5;
				
				// The second draw again covers slots 1 to 6. The while loop redraws only while
				// usedSlots[r] is true, and it sets usedSlots[r] after each redraw inside its
				// body, so the slot written below is the one from the last draw.
				r=(int)(Math.random()*6)+1;
				while(usedSlots[r]) {
					r=(int)(Math.random()*6)+1;
					usedSlots[r] = true;
				}
				p[x][r][0]=1;
				// The code 1 value ranges from 5 to 14. For example, random 0.3 gives (int)3.0+5 =
				// 8.
				p[x][r][1]=(int)(Math.random()*10)+5;
				
				// The third draw repeats the same steps as the second and writes code 2 into
				// whichever slot it ends on.
				r=(int)(Math.random()*6)+1;
				while(usedSlots[r]) {
					r=(int)(Math.random()*6)+1;
					usedSlots[r] = true;
				}
				p[x][r][0]=2;
				// The code 2 value ranges from 5 to 9, since (int)(random*5) is 0..4 plus 5. For
				// example, random 0.99 gives 4+5 = 9.
				p[x][r][1]=(int)(Math.random()*5)+5;
			}else {
				boolean[] usedSlots = new boolean[8];			
				
				int r=(int)(Math.random()*6)+1;
				p[x][r][0]=0;
				// Ranges from 0 to 19. For example, random 0.04 gives (int)0.8 = 0.
				p[x][r][1]=(int)(Math.random()*20);
				
				r=(int)(Math.random()*6)+1;
				while(usedSlots[r]) {
					r=(int)(Math.random()*6)+1;
					usedSlots[r] = true;
				}
				p[x][r][0]=1;
				// Ranges from 0 to 9, versus 5 to 14 in the lower-level branch.
				p[x][r][1]=(int)(Math.random()*10);
				
				r=(int)(Math.random()*6)+1;
				while(usedSlots[r]) {
					r=(int)(Math.random()*6)+1;
					usedSlots[r] = true;
				}
				p[x][r][0]=2;
				// Ranges from 0 to 4, versus 5 to 9 in the lower-level branch.
				p[x][r][1]=(int)(Math.random()*5);
			}
		}
	break;
	}
	// Nothing is cached. Each call for level 9, a higher level or a negative level draws new
	// random values.
	return p;
	}


    /**
     * Returns a new five-entry array. It starts from defaults, and the case for each level from 0
     * to 41 overwrites all five entries. Any other level keeps the defaults, including levels 42
     * to 70, which do have wave and pattern tables. Entry 3 is the only entry that goes negative,
     * down to -20 at level 1.
     */
    public int[] getLevelLimits(Integer level){
    	int[] p = new int[5];
    	
    	// The defaults are 4000, 20000, 15, 10 and 15. Because every listed case assigns all five
    	// entries, defaults survive only for levels the switch does not list.
    	p[0]=4000;
    	p[1]=20000;
    	p[2]=15;
    	p[3]=10;
    	p[4]=15;
    	// Like buildEnemySpawns, this unboxes the Integer, so a null level throws
    	// NullPointerException here.
    	switch(level) {
    	// Level 0 uses far larger values than any other level: 999999 for entry 1, where the next
    	// largest is 120000 at level 1, and 9999 for entries 2 to 4, where no other level exceeds
    	// 40.
    	case 0:
    		p[0]=30000;
        	p[1]=999999;
        	p[2]=9999;
        	p[3]=9999;
        	p[4]=9999;
    	break;
    	// Levels 1 to 4 share entry 0 = 25000 and entry 2 = 20. Entry 1 steps down through 120000,
    	// 60000, 50000 and 50000, and levels 3 and 4 come out identical.
    	case 1:
        	p[0]=25000;
        	p[1]=120000;
        	p[2]=20;
        	p[3]=-20;
        	p[4]=20;
    	break;
    	case 2:
        	p[0]=25000;
        	p[1]=60000;
        	p[2]=20;
        	p[3]=-10;
        	p[4]=10;
    	break;
    	case 3:
        	p[0]=25000;
        	p[1]=50000;
        	p[2]=20;
        	p[3]=-10;
        	p[4]=10;
    	break;
    	case 4:
        	p[0]=25000;
        	p[1]=50000;
        	p[2]=20;
        	p[3]=-10;
        	p[4]=10;
    	break;
    	case 5:
        	p[0]=20000;
        	p[1]=50000;
        	p[2]=20;
        	p[3]=0;
        	p[4]=20;
    	break;
    	case 6:
        	p[0]=14000;
        	p[1]=50000;
        	p[2]=20;
        	p[3]=4;
        	p[4]=30;
    	break;
    	case 7:
        	p[0]=14000;
        	p[1]=40000;
        	p[2]=10;
        	p[3]=-10;
        	p[4]=40;
    	break;
    	case 8:
        	p[0]=14000;
        	p[1]=20000;
        	p[2]=10;
        	p[3]=0;
        	p[4]=15;
    	break;
    	case 9:
        	p[0]=10000;
        	p[1]=40000;
        	p[2]=15;
        	p[3]=20;
        	p[4]=30;
    	break;
    	// Level 10's entry 3 of 30 is the largest value entry 3 takes anywhere; levels 38 and 40
    	// match it.
    	case 10:
        	p[0]=10000;
        	p[1]=30000;
        	p[2]=16;
        	p[3]=30;
        	p[4]=20;
    	break;
    	case 11:
        	p[0]=7000;
        	p[1]=20000;
        	p[2]=10;
        	p[3]=-6;
        	p[4]=20;
    	break;
    	case 12:
        	p[0]=7000;
        	p[1]=30000;
        	p[2]=10;
        	p[3]=4;
        	p[4]=25;
    	break;
    	case 13:
        	p[0]=7000;
        	p[1]=60000;
        	p[2]=40;
        	p[3]=10;
        	p[4]=10;
    	break;
    	case 14:
        	p[0]=3000;
        	p[1]=15000;
        	p[2]=6;
        	p[3]=10;
        	p[4]=20;
    	break;
    	case 15:
        	p[0]=3000;
        	p[1]=20000;
        	p[2]=15;
        	p[3]=6;
        	p[4]=20;
    	break;
    	case 16:
        	p[0]=2000;
        	p[1]=30000;
        	p[2]=10;
        	p[3]=20;
        	p[4]=25;
    	break;
    	case 17:
        	p[0]=2000;
        	p[1]=60000;
        	p[2]=40;
        	p[3]=4;
        	p[4]=30;
    	break;
    	case 18:
        	p[0]=3000;
        	p[1]=30000;
        	p[2]=10;
        	p[3]=3;
        	p[4]=20;
    	break;
    	case 19:
        	p[0]=3000;
        	p[1]=20000;
        	p[2]=20;
        	p[3]=20;
        	p[4]=25;
    	break;
    	case 20:
        	p[0]=2000;
        	p[1]=30000;
        	p[2]=15;
        	p[3]=10;
        	p[4]=25;
    	break;
    	case 21:
        	p[0]=3000;
        	p[1]=20000;
        	p[2]=30;
        	p[3]=10;
        	p[4]=25;
    	break;
    	case 22:
        	p[0]=3000;
        	p[1]=30000;
        	p[2]=10;
        	p[3]=4;
        	p[4]=30;
    	break;
    	case 23:
        	p[0]=3000;
        	p[1]=40000;
        	p[2]=14;
        	p[3]=10;
        	p[4]=20;
    	break;
    	case 24:
        	p[0]=3000;
        	p[1]=30000;
        	p[2]=30;
        	p[3]=20;
        	p[4]=25;
    	break;
    	case 25:
        	p[0]=3000;
        	p[1]=50000;
        	p[2]=10;
        	p[3]=10;
        	p[4]=15;
    	break;
    	case 26:
        	p[0]=2000;
        	p[1]=20000;
        	p[2]=15;
        	p[3]=10;
        	p[4]=35;
    	break;
    	case 27:
        	p[0]=2000;
        	p[1]=30000;
        	p[2]=40;
        	p[3]=20;
        	p[4]=30;
    	break;
    	case 28:
        	p[0]=3000;
        	p[1]=40000;
        	p[2]=10;
        	p[3]=10;
        	p[4]=20;
    	break;
    	case 29:
        	p[0]=2000;
        	p[1]=20000;
        	p[2]=20;
        	p[3]=6;
        	p[4]=15;
    	break;
    	// Level 30's entry 2 of 3 is the smallest value entry 2 takes at any level, paired with
    	// one of the largest entry 1 values, 60000.
    	case 30:
        	p[0]=2000;
        	p[1]=60000;
        	p[2]=3;
        	p[3]=4;
        	p[4]=15;
    	break;
    	// Level 31 breaks the low run of entry 0 with 8000, against 2000 or 3000 for every other
    	// level from 14 to 41. Its entry 1 of 10000 is the lowest entry 1 at any level.
    	case 31:
        	p[0]=8000;
        	p[1]=10000;
        	p[2]=10;
        	p[3]=-4;
        	p[4]=20;
    	break;
    	case 32:
        	p[0]=3000;
        	p[1]=20000;
        	p[2]=10;
        	p[3]=0;
        	p[4]=25;
    	break;
    	case 33:
        	p[0]=2000;
        	p[1]=30000;
        	p[2]=15;
        	p[3]=-8;
        	p[4]=30;
    	break;
    	case 34:
        	p[0]=2000;
        	p[1]=50000;
        	p[2]=20;
        	p[3]=10;
        	p[4]=20;
    	break;
    	case 35:
        	p[0]=2000;
        	p[1]=15000;
        	p[2]=15;
        	p[3]=12;
        	p[4]=20;
    	break;
    	case 36:
        	p[0]=2000;
        	p[1]=30000;
        	p[2]=10;
        	p[3]=10;
        	p[4]=20;
    	break;
    	case 37:
        	p[0]=3000;
        	p[1]=30000;
        	p[2]=15;
        	p[3]=20;
        	p[4]=25;
    	break;
    	case 38:
        	p[0]=2000;
        	p[1]=20000;
        	p[2]=16;
        	p[3]=30;
        	p[4]=30;
    	break;
    	case 39:
        	p[0]=2000;
        	p[1]=20000;
        	p[2]=12;
        	p[3]=10;
        	p[4]=20;
    	break;
    	case 40:
        	p[0]=2000;
        	p[1]=20000;
        	p[2]=30;
        	p[3]=30;
        	p[4]=25;
    	break;
    	case 41:
        	p[0]=2000;
        	p[1]=20000;
        	p[2]=10;
        	p[3]=-10;
        	p[4]=15;
    	break;
    	}
    	
    	// The switch has no default branch, so for any level outside 0 to 41 p still holds the
    	// values assigned before the switch.
    	return p;
    }    

	/**
	 * Copies nine values into patternRows[row], columns 0 to 8 in argument order. patternRows must
	 * already be allocated, which only loadPatternTable does; otherwise the write throws
	 * NullPointerException. row must be 0 to 5 for the 6×9 table, or
	 * ArrayIndexOutOfBoundsException is thrown. A later call for the same row overwrites all nine
	 * columns.
	 */
	private void setPatternRow(int row, int column0, int column1, int column2, int column3, int column4, int column5, int column6, int column7, int column8){
		patternRows[row][0] = column0;
		patternRows[row][1] = column1;
		patternRows[row][2] = column2;
		patternRows[row][3] = column3;
		patternRows[row][4] = column4;
		patternRows[row][5] = column5;
		patternRows[row][6] = column6;
		patternRows[row][7] = column7;
		patternRows[row][8] = column8;
	}

	/**
	 * Copies the six named values into waveRows[rank] as columns 0 to 5, in the order delay, row,
	 * num, trans, mode, slash. Like setPatternRow, it relies on loadWaveTable having allocated
	 * waveRows first, and rank must be 0 to 7. Calling it twice for one rank leaves only the
	 * second call's values.
	 */
	private void setWaveRow(int rank, int delay, int row, int num, int trans, int mode, int slash){
		waveRows[rank][0] = delay;
		waveRows[rank][1] = row;
		waveRows[rank][2] = num;
		waveRows[rank][3] = trans;
		waveRows[rank][4] = mode;
		waveRows[rank][5] = slash;
	}

	/**
	 * Builds the wave table for a level into the waveRows field and returns that same array. Each
	 * level with a case fills ranks upward from 0, and the delays in column 0 rise from one
	 * written row to the next. Remaining ranks stay all zero. The whole table stays zero for
	 * levels with no case, such as 0, 1, 4, 6, any level above 70 or any negative level.
	 */
	public int[][] loadWaveTable(int level){
		// Allocates a new array on every call, so a table returned by an earlier call is not
		// changed by this one.
		waveRows = new int[8][6];
		// Ranks that a level's case does not set keep these zeros, so for example a three-rank
		// level returns ranks 3 to 7 as all-zero rows.
		for(int n=0; n<waveRows.length;n++){
			waveRows[n][0]=0;
			waveRows[n][1]=0;
			waveRows[n][2]=0;
			waveRows[n][3]=0;
			waveRows[n][4]=0;
			waveRows[n][5]=0;
		}
		// This int switch has no default branch, so an unlisted level returns the all-zero table
		// unchanged.
		switch(level){
			// Levels below 41 use at most four ranks. Most of their rows name row 7 with trans -1
			// and slash -1, and vary only delay, num and mode (0 or 1).
			case 2:
				setWaveRow(0, 100, 7, 6, -1, 1, -1);
				setWaveRow(1, 200, 7, 7, -1, 0, -1);
				setWaveRow(2, 500, 7, 13, -1, 0, -1);
			break;
			case 3:
				setWaveRow(0, 400, 7, 13, -1, 0, -1);
				setWaveRow(1, 500, 7, 7, -1, 1, -1);
				setWaveRow(2, 600, 7, 13, -1, 0, -1);
			break;
			case 5:
				setWaveRow(0, 500, 7, 7, -1, 0, -1);
				setWaveRow(1, 600, 7, 2, -1, 0, -1);
				setWaveRow(2, 650, 7, 1, -1, 0, -1);
			break;
			case 7:
				setWaveRow(0, 50, 7, 6, -1, 0, -1);
				setWaveRow(1, 300, 7, 1, -1, 0, -1);
				setWaveRow(2, 500, 7, 8, -1, 0, -1);
			break;
			case 8:
				setWaveRow(0, 100, 7, 8, -1, 1, -1);
				setWaveRow(1, 300, 7, 8, -1, 1, -1);
				setWaveRow(2, 600, 7, 8, -1, 1, -1);
			break;
			case 9:
				setWaveRow(0, 300, 7, 1, -1, 0, -1);
				setWaveRow(1, 600, 7, 2, -1, 0, -1);
				setWaveRow(2, 650, 7, 1, -1, 0, -1);
			break;
			case 14:
				setWaveRow(0, 50, 7, 9, -1, 1, -1);
				setWaveRow(0, 390, 7, 10, -1, 0, -1);
				setWaveRow(1, 400, 7, 15, -1, 1, -1);
				// This is level 14's only rank not naming row 7. Its trans of 1 is the only
				// non-negative trans in any level before 26.
				setWaveRow(2, 410, 0, 4, 1, 1, -1);
			break;
			case 16:
				setWaveRow(0, 100, 7, 1, -1, 1, -1);
				setWaveRow(1, 300, 7, 2, -1, 1, -1);
				setWaveRow(2, 500, 7, 6, -1, 1, -1);
				setWaveRow(3, 600, 7, 14, -1, 1, -1);
			break;
			case 17:
				setWaveRow(0, 200, 7, 14, -1, 0, -1);
				setWaveRow(1, 300, 7, 2, -1, 0, -1);
				setWaveRow(2, 400, 7, 1, -1, 0, -1);
				setWaveRow(3, 500, 7, 14, -1, 0, -1);
			break;
			case 18:
				setWaveRow(0, 100, 7, 17, -1, 0, -1);
				setWaveRow(1, 300, 7, 1, -1, 0, -1);
				setWaveRow(2, 600, 7, 3, -1, 0, -1);
				setWaveRow(3, 750, 7, 15, -1, 0, -1);
			break;
			case 19:
				setWaveRow(0, 100, 7, 17, -1, 1, -1);
				setWaveRow(1, 300, 7, 1, -1, 1, -1);
				setWaveRow(2, 600, 7, 3, -1, 1, -1);
			break;
			case 21:
				setWaveRow(0, 200, 7, 1, -1, 0, -1);
				setWaveRow(1, 600, 7, 9, -1, 0, -1);
			break;
			case 26:
				setWaveRow(0, 100, 7, 7, -1, 1, -1);
				setWaveRow(1, 200, 7, 17, -1, 1, -1);
				setWaveRow(2, 300, 7, 18, -1, 1, -1);
				// From level 26 on, rows naming row 2 appear. Each has num 1, 2 or 5 and trans
				// between 3 and 7 (here 4), while slash stays -1.
				setWaveRow(3, 400, 2, 1, 4, 1, -1);
			break;
			case 27:
				setWaveRow(0, 200, 2, 2, 5, 1, -1);
				setWaveRow(1, 300, 7, 10, -1, 1, -1);
				setWaveRow(2, 400, 2, 1, 4, 1, -1);
			break;
			case 28:
				setWaveRow(0, 550, 7, 11, -1, 0, -1);
				setWaveRow(1, 800, 2, 1, 4, 0, -1);
			break;
			case 30:
				setWaveRow(0, 550, 7, 15, -1, 0, -1);
				setWaveRow(1, 800, 2, 1, 5, 0, -1);
			break;
			case 32:
				setWaveRow(0, 100, 7, 17, -1, 0, -1);
				setWaveRow(1, 300, 7, 1, -1, 0, -1);
				setWaveRow(2, 600, 7, 3, -1, 0, -1);
				setWaveRow(3, 750, 7, 15, -1, 0, -1);
			break;
			case 35:
				setWaveRow(0, 100, 7, 17, -1, 0, -1);
				setWaveRow(1, 300, 7, 1, -1, 0, -1);
			break;
			case 37:
				setWaveRow(0, 100, 7, 8, -1, 1, -1);
				setWaveRow(1, 200, 7, 9, -1, 1, -1);
				setWaveRow(2, 300, 2, 2, 7, 1, -1);
				setWaveRow(3, 350, 2, 2, 6, 1, -1);
			break;
			case 40:
				setWaveRow(0, 100, 7, 7, -1, 0, -1);
				setWaveRow(1, 150, 7, 1, -1, 0, -1);
				setWaveRow(2, 200, 7, 2, -1, 0, -1);
			break;
			case 41:
				// Levels 41 to 70 use up to eight ranks and a wider range of row values. Only rows
				// naming row 4, 5 or 6 give slash a value, between 85 and 720 across these tables;
				// every other row leaves slash at -1.
				setWaveRow(0, 300, 3, 6, 0, 1, -1);
				setWaveRow(1, 360, 1, 25, 2, 1, -1);
				setWaveRow(2, 600, 4, 20, 2, 1, 300);
				setWaveRow(3, 900, 6, 10, 0, 1, 600);
				// Rows naming row 12, 13 or 14 carry only delay and num (0 to 8 here). Their
				// trans, mode and slash are all -1.
				setWaveRow(4, 950, 14, 6, -1, -1, -1);
				setWaveRow(5, 1250, 14, 8, -1, -1, -1);
			break;
			case 42:
				setWaveRow(0, 250, 1, 30, 2, 1, -1);
				setWaveRow(1, 320, 4, 10, 2, 1, 300);
				setWaveRow(2, 400, 0, 2, 0, 1, -1);
				setWaveRow(3, 450, 3, 40, 0, 1, -1);
				setWaveRow(4, 500, 6, 7, 0, 1, 600);
				setWaveRow(5, 975, 14, 8, -1, -1, -1);
				setWaveRow(6, 1300, 14, 8, -1, -1, -1);
			break;
			case 43:
				setWaveRow(0, 240, 1, 6, 3, 1, -1);
				setWaveRow(1, 300, 1, 30, 2, 1, -1);
				setWaveRow(2, 540, 4, 15, 2, 1, 420);
				setWaveRow(3, 550, 4, 2, 3, 1, 520);
				setWaveRow(4, 600, 3, 35, 0, 1, -1);
				setWaveRow(5, 750, 6, 12, 0, 1, 550);
				setWaveRow(6, 1000, 14, 0, -1, -1, -1);
				setWaveRow(7, 1400, 14, 0, -1, -1, -1);
			break;
			case 44:
				setWaveRow(0, 300, 4, 12, 2, 1, 300);
				setWaveRow(1, 600, 6, 10, 0, 1, 460);
				setWaveRow(2, 700, 14, 7, -1, -1, -1);
				setWaveRow(3, 1000, 1, 30, 2, 1, -1);
				setWaveRow(4, 1030, 1, 5, 3, 1, -1);
				setWaveRow(5, 1070, 14, 7, -1, -1, -1);
				setWaveRow(6, 1200, 14, 7, -1, -1, -1);
				setWaveRow(7, 1500, 13, 7, -1, -1, -1);
			break;
			case 45:
				setWaveRow(0, 480, 6, 14, 0, 1, 420);
				setWaveRow(1, 540, 4, 20, 2, 1, 480);
				setWaveRow(2, 850, 14, 4, -1, -1, -1);
				setWaveRow(3, 900, 5, 1, 3, 1, 440);
				setWaveRow(4, 1000, 7, 13, -1, 0, -1);
				setWaveRow(5, 1100, 14, 4, -1, -1, -1);
				setWaveRow(6, 1300, 14, 6, -1, -1, -1);
			break;
			case 46:
				setWaveRow(0, 250, 4, 25, 2, 1, 400);
				setWaveRow(1, 300, 4, 8, 3, 1, 450);
				setWaveRow(2, 500, 6, 15, 1, 1, 400);
				setWaveRow(3, 600, 14, 3, -1, -1, -1);
				setWaveRow(4, 900, 13, 3, -1, -1, -1);
				setWaveRow(5, 1200, 13, 0, -1, -1, -1);
			break;
			case 47:
				setWaveRow(0, 240, 3, 50, 1, 1, -1);
				setWaveRow(1, 300, 6, 20, 0, 1, 300);
				setWaveRow(2, 350, 4, 23, 2, 1, 350);
				setWaveRow(3, 400, 4, 13, 3, 1, 300);
				setWaveRow(4, 500, 14, 0, -1, -1, -1);
				setWaveRow(5, 700, 13, 0, -1, -1, -1);
				setWaveRow(6, 950, 13, 0, -1, -1, -1);
				setWaveRow(7, 1200, 12, 0, -1, -1, -1);
			break;
			case 48:
				setWaveRow(0, 300, 1, 60, 2, 1, -1);
				setWaveRow(1, 305, 1, 30, 3, 1, -1);
				// A row naming row 11 sets num to -1 as well, so every column after row is -1. In
				// every level that uses one, the very next rank names row 12.
				setWaveRow(2, 400, 11, -1, -1, -1, -1);
				setWaveRow(3, 500, 12, 1, -1, -1, -1);
				setWaveRow(4, 550, 4, 24, 2, 1, 360);
				setWaveRow(5, 600, 4, 14, 3, 1, 375);
				setWaveRow(6, 800, 13, 1, -1, -1, -1);
				setWaveRow(7, 1100, 13, 1, -1, -1, -1);
			break;
			case 49:
				setWaveRow(0, 300, 3, 100, 1, 1, -1);
				setWaveRow(1, 400, 4, 27, 2, 1, 330);
				setWaveRow(2, 440, 4, 21, 3, 1, 350);
				setWaveRow(3, 500, 5, 2, 3, 1, 330);
				setWaveRow(4, 750, 13, 2, -1, -1, -1);
				setWaveRow(5, 900, 13, 2, -1, -1, -1);
				setWaveRow(6, 1200, 11, -1, -1, -1, -1);
				setWaveRow(7, 1300, 12, 2, -1, -1, -1);
			break;
			case 50:
				setWaveRow(0, 250, 4, 23, 2, 1, 310);
				setWaveRow(1, 300, 4, 20, 3, 1, 440);
				setWaveRow(2, 350, 4, 3, 4, 1, 470);
				setWaveRow(3, 400, 3, 113, 0, 1, -1);
				setWaveRow(4, 600, 13, 4, -1, -1, -1);
				setWaveRow(5, 800, 13, 4, -1, -1, -1);
				setWaveRow(6, 1100, 12, 4, -1, -1, -1);
				setWaveRow(7, 1500, 12, 4, -1, -1, -1);
			break;
			case 51:
				setWaveRow(0, 200, 2, 1, 3, 1, -1);
				setWaveRow(1, 250, 4, 25, 2, 1, 300);
				setWaveRow(2, 275, 4, 20, 3, 1, 360);
				setWaveRow(3, 325, 4, 3, 4, 1, 560);
				setWaveRow(4, 600, 12, 3, -1, -1, -1);
				setWaveRow(5, 900, 13, 3, -1, -1, -1);
				setWaveRow(6, 1500, 11, -1, -1, -1, -1);
				setWaveRow(7, 1560, 12, 3, -1, -1, -1);
			break;
			case 52:
				setWaveRow(0, 180, 1, 130, 2, 1, -1);
				setWaveRow(1, 300, 12, 6, -1, -1, -1);
				setWaveRow(2, 350, 4, 30, 2, 1, 375);
				setWaveRow(3, 400, 4, 17, 3, 1, 325);
				setWaveRow(4, 450, 4, 8, 4, 1, 375);
				setWaveRow(5, 600, 13, 1, -1, -1, -1);
				setWaveRow(6, 800, 13, 1, -1, -1, -1);
				setWaveRow(7, 1250, 12, 1, -1, -1, -1);
			break;
			case 53:
				setWaveRow(0, 300, 2, 1, 3, 0, -1);
				setWaveRow(1, 330, 13, 3, -1, -1, -1);
				setWaveRow(2, 400, 1, 75, 2, 1, -1);
				setWaveRow(3, 450, 1, 45, 3, 1, -1);
				setWaveRow(4, 500, 11, -1, -1, -1, -1);
				setWaveRow(5, 540, 12, 3, -1, -1, -1);
				setWaveRow(6, 600, 4, 24, 3, 1, 380);
				setWaveRow(7, 900, 13, 2, -1, -1, -1);
			break;
			case 54:
				setWaveRow(0, 120, 6, 17, 0, 1, 220);
				setWaveRow(1, 150, 6, 13, 1, 1, 260);
				setWaveRow(2, 180, 4, 15, 2, 1, 350);
				setWaveRow(3, 200, 4, 13, 3, 1, 460);
				setWaveRow(4, 240, 4, 7, 4, 1, 400);
				setWaveRow(5, 600, 12, 0, -1, -1, -1);
				setWaveRow(6, 900, 12, 0, -1, -1, -1);
				setWaveRow(7, 1260, 12, 0, -1, -1, -1);
			break;
			case 55:
				setWaveRow(0, 60, 0, 8, 0, 1, -1);
				setWaveRow(1, 100, 1, 125, 2, 1, -1);
				setWaveRow(2, 130, 1, 80, 3, 1, -1);
				setWaveRow(3, 150, 4, 17, 3, 1, 375);
				setWaveRow(4, 200, 4, 6, 4, 1, 350);
				setWaveRow(5, 500, 13, 4, -1, -1, -1);
				setWaveRow(6, 750, 13, 3, -1, -1, -1);
				setWaveRow(7, 1000, 12, 4, -1, -1, -1);
			break;
			case 56:
				setWaveRow(0, 120, 3, 60, 1, 1, -1);
				setWaveRow(1, 160, 3, 35, 2, 1, -1);
				setWaveRow(2, 240, 13, 0, -1, -1, -1);
				setWaveRow(3, 300, 4, 32, 3, 1, 325);
				setWaveRow(4, 350, 4, 17, 4, 1, 475);
				setWaveRow(5, 750, 13, 0, -1, -1, -1);
				setWaveRow(6, 1000, 12, 1, -1, -1, -1);
				setWaveRow(7, 1300, 12, 0, -1, -1, -1);
			break;
			case 57:
				// Level 57's first rank has delay 1, the smallest delay in any wave table; every
				// other row's delay is at least 10.
				setWaveRow(0, 1, 5, 2, 3, 1, 160);
				setWaveRow(1, 120, 2, 1, 4, 1, -1);
				setWaveRow(2, 200, 4, 23, 3, 1, 390);
				setWaveRow(3, 220, 4, 8, 4, 1, 400);
				setWaveRow(4, 240, 4, 3, 5, 1, 320);
				setWaveRow(5, 300, 6, 11, 2, 1, 450);
				setWaveRow(6, 1200, 11, -1, -1, -1, -1);
				setWaveRow(7, 1300, 12, 2, -1, -1, -1);
			break;
			case 58:
				setWaveRow(0, 50, 4, 17, 3, 1, 390);
				setWaveRow(1, 75, 4, 11, 4, 1, 300);
				setWaveRow(2, 100, 4, 7, 6, 1, 375);
				setWaveRow(3, 125, 6, 13, 2, 1, 360);
				setWaveRow(4, 750, 12, 8, -1, -1, -1);
				setWaveRow(5, 1200, 11, -1, -1, -1, -1);
				setWaveRow(6, 1300, 12, 8, -1, -1, -1);
			break;
			case 59:
				setWaveRow(0, 60, 6, 21, 1, 1, 250);
				setWaveRow(1, 80, 6, 17, 2, 1, 200);
				setWaveRow(2, 100, 4, 15, 3, 1, 300);
				setWaveRow(3, 150, 4, 6, 6, 1, 330);
				setWaveRow(4, 600, 12, 6, -1, -1, -1);
				setWaveRow(5, 900, 12, 6, -1, -1, -1);
				setWaveRow(6, 1300, 12, 6, -1, -1, -1);
				setWaveRow(7, 1800, 12, 6, -1, -1, -1);
			break;
			case 60:
				setWaveRow(0, 80, 6, 7, 5, 1, 150);
				setWaveRow(1, 150, 4, 6, 6, 1, 260);
				setWaveRow(2, 200, 2, 2, 4, 1, -1);
				setWaveRow(3, 210, 4, 10, 3, 1, 380);
				setWaveRow(4, 240, 4, 2, 7, 1, 260);
				setWaveRow(5, 600, 12, 3, -1, -1, -1);
				setWaveRow(6, 1250, 11, -1, -1, -1, -1);
				setWaveRow(7, 1300, 12, 3, -1, -1, -1);
			break;
			case 61:
				setWaveRow(0, 120, 6, 7, 5, 1, 190);
				setWaveRow(1, 150, 4, 5, 4, 1, 325);
				setWaveRow(2, 180, 4, 20, 2, 1, 230);
				setWaveRow(3, 200, 4, 5, 6, 1, 260);
				setWaveRow(4, 750, 2, 5, 4, 1, -1);
				setWaveRow(5, 850, 12, 7, -1, -1, -1);
				setWaveRow(6, 1100, 11, -1, -1, -1, -1);
				setWaveRow(7, 1200, 12, 7, -1, -1, -1);
			break;
			case 62:
				setWaveRow(0, 150, 1, 50, 3, 0, -1);
				setWaveRow(1, 160, 1, 80, 3, 1, -1);
				setWaveRow(2, 175, 4, 10, 6, 1, 260);
				setWaveRow(3, 180, 4, 3, 7, 1, 375);
				setWaveRow(4, 190, 6, 21, 3, 1, 480);
				setWaveRow(5, 800, 12, 8, -1, -1, -1);
				setWaveRow(6, 1200, 12, 8, -1, -1, -1);
				setWaveRow(7, 1600, 12, 8, -1, -1, -1);
			break;
			case 63:
				setWaveRow(0, 50, 3, 50, 5, 1, -1);
				setWaveRow(1, 80, 4, 10, 5, 1, 530);
				setWaveRow(2, 100, 4, 3, 7, 1, 500);
				setWaveRow(3, 150, 4, 5, 6, 1, 510);
				setWaveRow(4, 200, 3, 12, 4, 1, -1);
				setWaveRow(5, 750, 13, 0, -1, -1, -1);
				setWaveRow(6, 1000, 13, 0, -1, -1, -1);
				// Level 63's last rank has delay 2000, the largest delay in any wave table.
				setWaveRow(7, 2000, 12, 0, -1, -1, -1);
			break;
			case 64:
				setWaveRow(0, 30, 1, 10, 5, 1, -1);
				setWaveRow(1, 45, 4, 10, 4, 1, 365);
				setWaveRow(2, 60, 4, 4, 5, 1, 575);
				setWaveRow(3, 75, 4, 2, 7, 1, 590);
				setWaveRow(4, 100, 6, 19, 3, 1, 250);
				setWaveRow(5, 800, 13, 5, -1, -1, -1);
				setWaveRow(6, 1000, 11, -1, -1, -1, -1);
				setWaveRow(7, 1100, 12, 5, -1, -1, -1);
			break;
			case 65:
				setWaveRow(0, 10, 4, 10, 3, 1, 400);
				setWaveRow(1, 25, 6, 24, 3, 1, 350);
				setWaveRow(2, 120, 4, 11, 5, 1, 680);
				setWaveRow(3, 180, 4, 4, 6, 1, 510);
				setWaveRow(4, 210, 4, 1, 7, 1, 720);
				setWaveRow(5, 1000, 12, 8, -1, -1, -1);
				setWaveRow(6, 1500, 11, -1, -1, -1, -1);
				setWaveRow(7, 1560, 12, 0, -1, -1, -1);
			break;
			case 66:
				setWaveRow(0, 10, 4, 5, 5, 1, 410);
				setWaveRow(1, 15, 4, 6, 6, 1, 450);
				setWaveRow(2, 20, 4, 5, 7, 1, 560);
				setWaveRow(3, 60, 6, 30, 4, 1, 190);
				// Rows naming row 10 differ from rows 11 to 14: their trans is 1, while mode and
				// slash are -1. Only levels 66, 68 and 70 use them.
				setWaveRow(4, 300, 10, 0, 1, -1, -1);
				setWaveRow(5, 800, 12, 2, -1, -1, -1);
				setWaveRow(6, 1400, 11, -1, -1, -1, -1);
				setWaveRow(7, 1500, 12, 2, -1, -1, -1);
			break;
			case 67:
				setWaveRow(0, 50, 4, 15, 4, 1, 298);
				setWaveRow(1, 75, 4, 10, 5, 1, 300);
				setWaveRow(2, 100, 4, 5, 6, 1, 285);
				setWaveRow(3, 125, 6, 20, 5, 1, 280);
				setWaveRow(4, 150, 5, 1, 4, 1, 190);
				setWaveRow(5, 750, 13, 1, -1, -1, -1);
				setWaveRow(6, 1250, 11, -1, -1, -1, -1);
				setWaveRow(7, 1340, 12, 0, -1, -1, -1);
			break;
			case 68:
				setWaveRow(0, 25, 4, 10, 5, 1, 298);
				setWaveRow(1, 40, 4, 5, 6, 1, 285);
				setWaveRow(2, 60, 4, 2, 7, 1, 260);
				setWaveRow(3, 75, 6, 10, 5, 1, 300);
				setWaveRow(4, 325, 10, 8, 1, -1, -1);
				setWaveRow(5, 1250, 7, 16, -1, 0, -1);
				// Level 68's ranks 5 and 6 have delays 1250 and 1251, one apart, the closest pair
				// of consecutive delays in the tables.
				setWaveRow(6, 1251, 11, -1, -1, -1, -1);
				setWaveRow(7, 1350, 12, 4, -1, -1, -1);
			break;
			case 69:
				setWaveRow(0, 25, 4, 10, 5, 1, 480);
				setWaveRow(1, 35, 4, 15, 6, 1, 495);
				setWaveRow(2, 50, 4, 3, 7, 1, 275);
				setWaveRow(3, 65, 6, 20, 5, 1, 85);
				setWaveRow(4, 120, 5, 2, 4, 1, 180);
				setWaveRow(5, 240, 4, 12, 6, 0, 320);
				setWaveRow(6, 1500, 11, -1, -1, -1, -1);
				setWaveRow(7, 1600, 12, 3, -1, -1, -1);
			break;
			case 70:
				// Level 70 sets only four ranks, two naming row 10 followed by the row 11 and row
				// 12 pair, so ranks 4 to 7 stay all zero.
				setWaveRow(0, 180, 10, 2, 1, -1, -1);
				setWaveRow(1, 240, 10, 4, 1, -1, -1);
				setWaveRow(2, 1500, 11, -1, -1, -1, -1);
				setWaveRow(3, 1560, 12, 0, -1, -1, -1);
			break;
		}
	// Returns the field itself, not a copy. Writes through the returned array change waveRows
	// until the next loadWaveTable call replaces it.
	return waveRows;		
	}

	/**
	 * Builds the six-row pattern table for a level into patternRows and returns that array, which
	 * stays shared with the field until the next call. It writes a base table first. Every case
	 * from 0 to 70 then rewrites all six rows, so the base survives only for negative levels and
	 * levels above 70.
	 */
	public int[][] loadPatternTable(int level){
		// Allocates a new 6×9 array on every call, so a table returned earlier is not touched by
		// this call.
		patternRows = new int[6][9];
		// The base rows use column 0 values 10, 20, 30, 41, 50 and 60, whereas every per-level row
		// below sets column 0 to its row index plus one (1 to 6).
		setPatternRow(0, 10, 5, 6, 180, -1, 1, 0, 1, -1);
		setPatternRow(1, 20, 8, 1, 3, 2, 2, 0, 5, 3);
		setPatternRow(2, 30, 7, 2, 3, 3, 4, 0, 5, 3);
		setPatternRow(3, 41, 5, 3, 3, 4, 4, 0, 5, 3);
		setPatternRow(4, 50, 3, 4, 3, 5, 8, 0, 5, 3);
		setPatternRow(5, 60, 2, 5, 3, 6, 9, 0, 5, 3);
		
		// In every row in this method, column 6 is 0.
		switch(level) {
		// Each case writes row r with column 0 = r+1, so the level-specific values sit in columns
		// 1 to 5, 7 and 8.
		case 0:
			setPatternRow(0, 1, 6, 3, 6, 1, 9, 0, 8, -1);
			setPatternRow(1, 2, 6, 3, 1, 5, 5, 0, 1, 2);
			setPatternRow(2, 3, 7, 3, 5, 2, 5, 0, 1, 5);
			setPatternRow(3, 4, 6, 3, 1, 6, 5, 0, 1, 4);
			setPatternRow(4, 5, 8, 3, 5, 0, 5, 0, 1, 3);
			// In most levels, row 5 uses column 1 = 3 with columns 3 and 4 at -1, as here. The
			// only exceptions are levels 11 (column 1 = 4), 18 (9), 19 (0) and 22 (6).
			setPatternRow(5, 6, 3, 2, -1, -1, 0, 0, 5, -1);
		break;
		case 1:
			setPatternRow(0, 1, 6, 6, 5, 1, 6, 0, 1, -1);
			setPatternRow(1, 2, 6, 6, 4, 2, 7, 0, 2, -1);
			setPatternRow(2, 3, 6, 6, 1, 5, 6, 0, 1, -1);
			setPatternRow(3, 4, 7, 6, 40, 2, 0, 0, 50, -1);
			setPatternRow(4, 5, 4, 4, -1, -1, 9, 0, 7, -1);
			setPatternRow(5, 6, 3, 2, -1, -1, 1, 0, 8, -1);
		break;
		case 2:
			setPatternRow(0, 1, 6, 0, 5, 1, 9, 0, 5, -1);
			setPatternRow(1, 2, 6, 0, 5, 2, 7, 0, 2, 3);
			setPatternRow(2, 3, 4, 6, -1, -1, 5, 0, 1, 0);
			setPatternRow(3, 4, 8, 6, 25, 0, 9, 0, 1, -1);
			setPatternRow(4, 5, 5, 6, 300, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 8, -1);
		break;
		case 3:
			setPatternRow(0, 1, 4, 8, -1, -1, 9, 0, 5, -1);
			setPatternRow(1, 2, 0, 7, 1200, -1, 5, 0, 1, 0);
			setPatternRow(2, 3, 7, 7, 40, 2, 9, 0, 14, -1);
			setPatternRow(3, 4, 3, 2, -1, -1, 9, 0, 4, -1);
			setPatternRow(4, 5, 6, 2, 2, 2, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 0, -1, -1, 1, 0, 8, -1);
		break;
		case 4:
			setPatternRow(0, 1, 8, 4, 25, 0, 5, 0, 2, 3);
			setPatternRow(1, 2, 8, 6, 25, 0, 5, 0, 1, 0);
			setPatternRow(2, 3, 4, 0, -1, -1, 9, 0, 5, -1);
			setPatternRow(3, 4, 3, 5, -1, -1, 0, 0, 50, -1);
			setPatternRow(4, 5, 5, 5, 300, -1, 6, 0, 1, -1);
			setPatternRow(5, 6, 3, 2, -1, -1, 1, 0, 8, -1);
		break;
		case 5:
			setPatternRow(0, 1, 6, 0, 5, 1, 3, 0, 1, 7);
			setPatternRow(1, 2, 6, 0, 5, 2, 9, 0, 5, -1);
			setPatternRow(2, 3, 4, 1, -1, -1, 9, 0, 6, -1);
			setPatternRow(3, 4, 7, 0, 35, 2, 7, 0, 2, -1);
			setPatternRow(4, 5, 3, 8, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 8, -1);
		break;
		case 6:
			setPatternRow(0, 1, 6, 8, 5, 1, 5, 0, 2, 3);
			setPatternRow(1, 2, 6, 8, 4, 2, 9, 0, 7, -1);
			setPatternRow(2, 3, 4, 7, -1, -1, 9, 0, 1, -1);
			setPatternRow(3, 4, 5, 7, 300, -1, 10, 0, 5, -1);
			setPatternRow(4, 5, 6, 5, 3, 5, 6, 0, 1, -1);
			setPatternRow(5, 6, 3, 4, -1, -1, 1, 0, 10, -1);
		break;
		case 7:
			setPatternRow(0, 1, 5, 1, 200, -1, 4, 0, 20, 3);
			setPatternRow(1, 2, 7, 1, 40, 2, 9, 0, 17, -1);
			setPatternRow(2, 3, 8, 1, 50, 0, 10, 0, 3, -1);
			setPatternRow(3, 4, 4, 2, -1, -1, 7, 0, 2, -1);
			setPatternRow(4, 5, 8, 2, 25, 0, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 10, -1);
		break;
		case 8:
			setPatternRow(0, 1, 6, 2, 4, 5, 3, 0, 2, 6);
			setPatternRow(1, 2, 0, 8, 2000, -1, 5, 0, 1, 0);
			setPatternRow(2, 3, 4, 3, -1, -1, 7, 0, 2, -1);
			setPatternRow(3, 4, 1, 7, 2000, -1, 3, 0, 1, 0);
			setPatternRow(4, 5, 7, 2, 20, 3, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 10, -1);
		break;
		case 9:
			setPatternRow(0, 1, 4, 5, -1, -1, 6, 0, 1, -1);
			setPatternRow(1, 2, 5, 5, 300, -1, 7, 0, 2, -1);
			setPatternRow(2, 3, 8, 5, 25, 1, 5, 0, 1, 7);
			setPatternRow(3, 4, 0, 4, 1500, -1, 5, 0, 2, 3);
			setPatternRow(4, 5, 3, 2, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 10, -1);
		break;
		case 10:
			setPatternRow(0, 1, 3, 0, -1, -1, 9, 0, 1, -1);
			setPatternRow(1, 2, 7, 3, 5, 4, 6, 0, 1, -1);
			setPatternRow(2, 3, 4, 6, -1, -1, 7, 0, 2, -1);
			setPatternRow(3, 4, 8, 6, 25, 1, 5, 0, 1, 3);
			setPatternRow(4, 5, 9, 3, 1, 2, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 4, -1, -1, 1, 0, 10, -1);
		break;
		case 11:
			setPatternRow(0, 1, 5, 1, 300, -1, 5, 0, 2, 3);
			setPatternRow(1, 2, 6, 1, 10, 1, 8, 0, 3, -1);
			setPatternRow(2, 3, 6, 1, 10, 2, 6, 0, 1, -1);
			setPatternRow(3, 4, 6, 1, 4, 7, 9, 0, 6, -1);
			setPatternRow(4, 5, 7, 1, 2, 5, 0, 0, 50, -1);
			setPatternRow(5, 6, 4, 8, -1, -1, 1, 0, 10, -1);
		break;
		case 12:
			setPatternRow(0, 1, 4, 0, -1, -1, 8, 0, 3, -1);
			setPatternRow(1, 2, 4, 6, -1, -1, 6, 0, 1, -1);
			setPatternRow(2, 3, 5, 6, 400, -1, 3, 0, 1, 0);
			setPatternRow(3, 4, 8, 0, 25, 1, 9, 0, 5, -1);
			setPatternRow(4, 5, 3, 5, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 10, -1);
		break;
		case 13:
			setPatternRow(0, 1, 4, 6, -1, -1, 6, 0, 1, -1);
			setPatternRow(1, 2, 4, 1, -1, -1, 7, 0, 2, -1);
			setPatternRow(2, 3, 9, 0, 1, 3, 4, 0, 5, 0);
			setPatternRow(3, 4, 5, 0, 200, -1, 3, 0, 1, 7);
			setPatternRow(4, 5, 3, 1, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 2, -1, -1, 1, 0, 10, -1);
		break;
		case 14:
			setPatternRow(0, 1, 3, 2, -1, -1, 6, 0, 1, -1);
			setPatternRow(1, 2, 0, 3, 2000, -1, 8, 0, 3, -1);
			setPatternRow(2, 3, 8, 4, 10, 2, 9, 0, 5, -1);
			setPatternRow(3, 4, 6, 3, 7, 0, 6, 0, 1, -1);
			setPatternRow(4, 5, 3, 5, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 10, -1);
		break;
		case 15:
			setPatternRow(0, 1, 7, 0, 5, 5, 6, 0, 1, -1);
			setPatternRow(1, 2, 4, 6, -1, -1, 4, 0, 10, 1);
			setPatternRow(2, 3, 6, 0, 8, 0, 3, 0, 1, 7);
			setPatternRow(3, 4, 4, 5, -1, -1, 8, 0, 3, -1);
			setPatternRow(4, 5, 3, 7, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 10, -1);
		break;
		case 16:
			setPatternRow(0, 1, 10, 8, -1, -1, 5, 0, 1, 3);
			setPatternRow(1, 2, 2, 8, 1000, -1, 6, 0, 1, -1);
			setPatternRow(2, 3, 4, 4, -1, -1, 9, 0, 5, -1);
			setPatternRow(3, 4, 7, 7, 15, 4, 3, 0, 1, 0);
			setPatternRow(4, 5, 6, 7, 10, 1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 3, -1, -1, 1, 0, 10, -1);
		break;
		case 17:
			setPatternRow(0, 1, 7, 8, 3, 5, 3, 0, 1, 3);
			setPatternRow(1, 2, 3, 5, -1, -1, 5, 0, 1, 5);
			setPatternRow(2, 3, 5, 5, 400, -1, 9, 0, 10, -1);
			setPatternRow(3, 4, 6, 5, 4, 5, 4, 0, 10, 4);
			setPatternRow(4, 5, 3, 2, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 0, -1, -1, 1, 0, 10, -1);
		break;
		case 18:
			setPatternRow(0, 1, 5, 6, 300, -1, 3, 0, 3, 1);
			setPatternRow(1, 2, 4, 3, -1, -1, 9, 0, 2, -1);
			setPatternRow(2, 3, 5, 3, 200, -1, 5, 0, 1, 5);
			setPatternRow(3, 4, 3, 7, -1, -1, 5, 0, 4, 4);
			setPatternRow(4, 5, 7, 6, 10, 5, 0, 0, 50, -1);
			setPatternRow(5, 6, 9, 6, 1, 6, 1, 0, 10, -1);
		break;
		case 19:
			setPatternRow(0, 1, 0, 6, 2000, -1, 7, 0, 2, -1);
			setPatternRow(1, 2, 6, 6, 5, 0, 9, 0, 6, -1);
			setPatternRow(2, 3, 2, 6, 500, -1, 8, 0, 3, -1);
			setPatternRow(3, 4, 9, 6, 1, 1, 4, 0, 10, 1);
			setPatternRow(4, 5, 10, 0, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 0, 0, 2000, -1, 1, 0, 10, -1);
		break;
		case 20:
			setPatternRow(0, 1, 6, 7, 2, 3, 3, 0, 1, 1);
			setPatternRow(1, 2, 9, 7, 2, 3, 5, 0, 1, 2);
			setPatternRow(2, 3, 10, 5, -1, -1, 9, 0, 7, -1);
			setPatternRow(3, 4, 5, 5, 400, -1, 6, 0, 1, -1);
			setPatternRow(4, 5, 4, 4, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 0, -1, -1, 1, 0, 10, -1);
		break;
		case 21:
			setPatternRow(0, 1, 0, 8, 3000, -1, 10, 0, 1, -1);
			setPatternRow(1, 2, 5, 1, 300, -1, 9, 0, 14, -1);
			setPatternRow(2, 3, 4, 4, -1, -1, 5, 0, 2, 7);
			setPatternRow(3, 4, 10, 5, -1, -1, 7, 0, 2, -1);
			setPatternRow(4, 5, 4, 6, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 3, -1, -1, 1, 0, 10, -1);
		break;
		case 22:
			setPatternRow(0, 1, 6, 7, 8, 1, 7, 0, 2, -1);
			setPatternRow(1, 2, 8, 1, 30, 1, 3, 0, 1, 0);
			setPatternRow(2, 3, 9, 7, 2, 7, 5, 0, 1, 2);
			setPatternRow(3, 4, 3, 8, -1, -1, 6, 0, 1, -1);
			setPatternRow(4, 5, 5, 8, 400, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 6, 8, 4, 5, 1, 0, 15, -1);
		break;
		case 23:
			setPatternRow(0, 1, 3, 8, -1, -1, 6, 0, 1, -1);
			setPatternRow(1, 2, 4, 7, -1, -1, 7, 0, 2, -1);
			setPatternRow(2, 3, 6, 8, 3, 3, 4, 0, 10, 2);
			setPatternRow(3, 4, 7, 5, 5, 5, 9, 0, 15, -1);
			setPatternRow(4, 5, 4, 1, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 3, -1, -1, 1, 0, 15, -1);
		break;
		case 24:
			setPatternRow(0, 1, 9, 0, 1, 1, 9, 0, 19, -1);
			setPatternRow(1, 2, 10, 2, -1, -1, 9, 0, 19, -1);
			setPatternRow(2, 3, 4, 3, -1, -1, 9, 0, 3, -1);
			setPatternRow(3, 4, 9, 0, 1, 4, 8, 0, 3, -1);
			setPatternRow(4, 5, 0, 0, 2000, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 15, -1);
		break;
		case 25:
			setPatternRow(0, 1, 4, 4, -1, -1, 9, 0, 7, -1);
			setPatternRow(1, 2, 5, 4, 350, -1, 3, 0, 1, 0);
			setPatternRow(2, 3, 9, 2, 2, 7, 6, 0, 1, -1);
			setPatternRow(3, 4, 6, 2, 2, 7, 8, 0, 3, -1);
			setPatternRow(4, 5, 8, 4, 15, 2, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 15, -1);
		break;
		case 26:
			setPatternRow(0, 1, 4, 5, -1, -1, 6, 0, 1, -1);
			setPatternRow(1, 2, 4, 4, -1, -1, 9, 0, 5, -1);
			setPatternRow(2, 3, 5, 4, 350, -1, 6, 0, 1, -1);
			setPatternRow(3, 4, 6, 0, 5, 3, 8, 0, 3, -1);
			setPatternRow(4, 5, 7, 8, 1, 6, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 6, -1, -1, 1, 0, 15, -1);
		break;
		case 27:
			setPatternRow(0, 1, 6, 5, 8, 1, 9, 0, 19, -1);
			setPatternRow(1, 2, 6, 5, 8, 2, 7, 0, 2, -1);
			setPatternRow(2, 3, 6, 5, 3, 6, 9, 0, 5, -1);
			setPatternRow(3, 4, 8, 4, 25, 3, 10, 0, 2, -1);
			setPatternRow(4, 5, 7, 5, 10, 6, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 0, -1, -1, 1, 0, 15, -1);
		break;
		case 28:
			setPatternRow(0, 1, 5, 3, 300, -1, 9, 0, 15, -1);
			setPatternRow(1, 2, 6, 3, 7, 1, 5, 0, 3, 4);
			setPatternRow(2, 3, 6, 3, 7, 2, 5, 0, 2, 5);
			setPatternRow(3, 4, 7, 3, 35, 4, 5, 0, 5, 7);
			setPatternRow(4, 5, 4, 1, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 15, -1);
		break;
		case 29:
			setPatternRow(0, 1, 10, 4, -1, -1, 9, 0, 8, -1);
			setPatternRow(1, 2, 5, 4, 350, -1, 3, 0, 3, 3);
			setPatternRow(2, 3, 0, 0, 5000, -1, 10, 0, 8, -1);
			setPatternRow(3, 4, 5, 8, 500, -1, 9, 0, 14, -1);
			setPatternRow(4, 5, 6, 8, 4, 5, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 15, -1);
		break;
		case 30:
			setPatternRow(0, 1, 5, 7, 350, -1, 10, 0, 6, -1);
			setPatternRow(1, 2, 0, 6, 1500, -1, 9, 0, 7, -1);
			setPatternRow(2, 3, 8, 6, 15, 4, 5, 0, 5, 3);
			setPatternRow(3, 4, 7, 7, 25, 4, 5, 0, 1, 5);
			setPatternRow(4, 5, 3, 2, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 1, -1, -1, 1, 0, 15, -1);
		break;
		case 31:
			setPatternRow(0, 1, 4, 5, -1, -1, 9, 0, 1, -1);
			setPatternRow(1, 2, 3, 4, -1, -1, 9, 0, 17, -1);
			setPatternRow(2, 3, 8, 4, 10, 2, 3, 0, 1, 3);
			setPatternRow(3, 4, 4, 0, -1, -1, 5, 0, 1, 7);
			setPatternRow(4, 5, 4, 7, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 6, -1, -1, 1, 0, 15, -1);
		break;
		case 32:
			setPatternRow(0, 1, 4, 3, -1, -1, 5, 0, 2, 5);
			setPatternRow(1, 2, 8, 3, 25, 1, 9, 0, 17, -1);
			setPatternRow(2, 3, 5, 3, 400, -1, 9, 0, 16, -1);
			setPatternRow(3, 4, 7, 0, 10, 6, 3, 0, 2, 7);
			setPatternRow(4, 5, 3, 5, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 15, -1);
		break;
		case 33:
			setPatternRow(0, 1, 3, 0, -1, -1, 9, 0, 6, -1);
			setPatternRow(1, 2, 0, 1, 1500, -1, 3, 0, 2, 1);
			setPatternRow(2, 3, 10, 5, -1, -1, 9, 0, 19, -1);
			setPatternRow(3, 4, 6, 1, 10, 1, 6, 0, 1, -1);
			setPatternRow(4, 5, 4, 3, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 15, -1);
		break;
		case 34:
			setPatternRow(0, 1, 9, 2, 1, 2, 3, 0, 1, 1);
			setPatternRow(1, 2, 7, 2, 1, 7, 5, 0, 1, 4);
			setPatternRow(2, 3, 0, 5, 2000, -1, 8, 0, 3, -1);
			setPatternRow(3, 4, 8, 5, 15, 5, 3, 0, 2, 3);
			setPatternRow(4, 5, 10, 0, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 3, -1, -1, 1, 0, 15, -1);
		break;
		case 35:
			setPatternRow(0, 1, 2, 0, 500, -1, 3, 0, 2, 1);
			setPatternRow(1, 2, 4, 2, -1, -1, 7, 0, 2, -1);
			setPatternRow(2, 3, 5, 2, 400, -1, 9, 0, 18, -1);
			setPatternRow(3, 4, 6, 0, 10, 1, 3, 0, 2, 2);
			setPatternRow(4, 5, 4, 3, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 6, -1, -1, 1, 0, 15, -1);
		break;
		case 36:
			setPatternRow(0, 1, 4, 3, -1, -1, 5, 0, 4, 3);
			setPatternRow(1, 2, 5, 3, 300, -1, 5, 0, 1, 6);
			setPatternRow(2, 3, 3, 4, -1, -1, 5, 0, 1, 7);
			setPatternRow(3, 4, 6, 4, 3, 6, 5, 0, 1, 4);
			setPatternRow(4, 5, 6, 4, 2, 5, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 1, -1, -1, 1, 0, 15, -1);
		break;
		case 37:
			setPatternRow(0, 1, 3, 2, -1, -1, 6, 0, 1, -1);
			setPatternRow(1, 2, 6, 2, 5, 1, 7, 0, 2, -1);
			setPatternRow(2, 3, 4, 1, -1, -1, 8, 0, 3, -1);
			setPatternRow(3, 4, 8, 1, 25, 1, 9, 0, 9, -1);
			setPatternRow(4, 5, 2, 1, 500, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 15, -1);
		break;
		case 38:
			setPatternRow(0, 1, 6, 1, 4, 5, 6, 0, 1, -1);
			setPatternRow(1, 2, 6, 2, 2, 7, 7, 0, 2, -1);
			setPatternRow(2, 3, 5, 1, 300, -1, 9, 0, 8, -1);
			setPatternRow(3, 4, 3, 4, -1, -1, 5, 0, 1, 2);
			setPatternRow(4, 5, 3, 5, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 6, -1, -1, 1, 0, 15, -1);
		break;
		case 39:
			setPatternRow(0, 1, 6, 2, 8, 1, 6, 0, 1, -1);
			setPatternRow(1, 2, 6, 2, 8, 2, 7, 0, 2, -1);
			setPatternRow(2, 3, 10, 5, -1, -1, 6, 0, 1, -1);
			setPatternRow(3, 4, 2, 5, 500, -1, 8, 0, 3, -1);
			setPatternRow(4, 5, 3, 0, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 6, -1, -1, 1, 0, 15, -1);
		break;
		case 40:
			setPatternRow(0, 1, 6, 0, 10, 2, 9, 0, 17, -1);
			setPatternRow(1, 2, 4, 1, -1, -1, 9, 0, 17, -1);
			setPatternRow(2, 3, 3, 2, -1, -1, 5, 0, 2, 5);
			setPatternRow(3, 4, 3, 7, -1, -1, 5, 0, 5, 4);
			setPatternRow(4, 5, 3, 5, -1, -1, 0, 0, 75, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 15, -1);
		break;
		case 41:
			setPatternRow(0, 1, 6, 6, 3, 1, 6, 0, 1, -1);
			setPatternRow(1, 2, 6, 6, 3, 2, 7, 0, 2, -1);
			setPatternRow(2, 3, 6, 6, 2, 5, 9, 0, 6, -1);
			setPatternRow(3, 4, 7, 6, 50, 2, 0, 0, 50, -1);
			setPatternRow(4, 5, 4, 7, -1, -1, 5, 0, 1, 0);
			setPatternRow(5, 6, 3, 2, -1, -1, 1, 0, 8, -1);
		break;
		case 42:
			setPatternRow(0, 1, 6, 8, 4, 5, 9, 0, 30, -1);
			setPatternRow(1, 2, 7, 8, 50, 2, 9, 0, 6, -1);
			setPatternRow(2, 3, 4, 6, -1, -1, 9, 0, 5, -1);
			setPatternRow(3, 4, 5, 6, 400, -1, 9, 0, 11, -1);
			setPatternRow(4, 5, 0, 6, 2000, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 2, -1, -1, 1, 0, 8, -1);
		break;
		case 43:
			setPatternRow(0, 1, 0, 0, 6000, -1, 3, 0, 1, 5);
			setPatternRow(1, 2, 1, 0, 4000, -1, 3, 0, 1, 0);
			setPatternRow(2, 3, 7, 0, 60, 2, 5, 0, 1, 0);
			setPatternRow(3, 4, 4, 5, -1, -1, 9, 0, 12, -1);
			setPatternRow(4, 5, 3, 2, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 8, -1);
		break;
		case 44:
			setPatternRow(0, 1, 6, 7, 5, 0, 3, 0, 1, 6);
			setPatternRow(1, 2, 8, 7, 30, 0, 9, 0, 6, -1);
			setPatternRow(2, 3, 7, 7, 60, 2, 9, 0, 11, -1);
			setPatternRow(3, 4, 3, 5, -1, -1, 9, 0, 4, -1);
			setPatternRow(4, 5, 6, 5, 3, 1, 9, 0, 12, -1);
			setPatternRow(5, 6, 3, 0, -1, -1, 0, 0, 50, -1);
		break;
		case 45:
			setPatternRow(0, 1, 0, 4, 6000, -1, 6, 0, 1, -1);
			setPatternRow(1, 2, 1, 4, 4000, -1, 9, 0, 18, -1);
			setPatternRow(2, 3, 6, 4, 6, 0, 10, 0, 6, -1);
			setPatternRow(3, 4, 5, 6, 400, -1, 9, 0, 7, -1);
			setPatternRow(4, 5, 3, 2, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 8, -1);
		break;
		case 46:
			setPatternRow(0, 1, 2, 0, 3000, -1, 9, 0, 36, -1);
			setPatternRow(1, 2, 5, 3, 400, -1, 9, 0, 11, -1);
			setPatternRow(2, 3, 3, 6, -1, -1, 9, 0, 4, -1);
			setPatternRow(3, 4, 7, 6, 75, 3, 4, 0, 50, 0);
			setPatternRow(4, 5, 4, 1, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 5, -1);
		break;
		case 47:
			setPatternRow(0, 1, 4, 0, -1, -1, 9, 0, 7, -1);
			setPatternRow(1, 2, 3, 8, -1, -1, 9, 0, 30, -1);
			setPatternRow(2, 3, 5, 8, 400, -1, 9, 0, 8, -1);
			// Column 1 value 12 is the only one that puts large numbers in both columns 3 and 4
			// (here 5000 and 3000). It appears only here and at levels 56, 65 and 68; every other
			// row's column 4 is -1 or at most 7.
			setPatternRow(3, 4, 12, 8, 5000, 3000, 0, 0, 50, -1);
			setPatternRow(4, 5, 10, 2, -1, -1, 9, 0, 5, -1);
			setPatternRow(5, 6, 3, 4, -1, -1, 1, 0, 8, -1);
		break;
		case 48:
			setPatternRow(0, 1, 5, 1, 400, -1, 9, 0, 31, -1);
			setPatternRow(1, 2, 10, 8, -1, -1, 9, 0, 17, -1);
			// Column 1 values above 12 appear only from level 48 on, always with column 3 between
			// 15000 and 25000 and column 4 of -1. This row is also the only one in the method
			// whose column 7 is 0.
			setPatternRow(2, 3, 13, 8, 15000, -1, 10, 0, 0, -1);
			setPatternRow(3, 4, 5, 0, 480, -1, 4, 0, 60, 1);
			setPatternRow(4, 5, 3, 5, -1, -1, 1, 0, 30, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 8, -1);
		break;
		case 49:
			setPatternRow(0, 1, 1, 2, 6000, -1, 4, 0, 75, 0);
			setPatternRow(1, 2, 4, 3, -1, -1, 5, 0, 1, 0);
			setPatternRow(2, 3, 3, 1, -1, -1, 7, 0, 2, -1);
			setPatternRow(3, 4, 5, 1, 400, -1, 0, 0, 50, -1);
			setPatternRow(4, 5, 4, 8, -1, -1, 9, 0, 13, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 6, -1);
		break;
		case 50:
			setPatternRow(0, 1, 10, 6, -1, -1, 9, 0, 9, -1);
			setPatternRow(1, 2, 5, 6, 420, -1, 9, 0, 11, -1);
			setPatternRow(2, 3, 15, 6, 20000, -1, 10, 0, 3, -1);
			setPatternRow(3, 4, 6, 3, 6, 0, 4, 0, 75, 1);
			setPatternRow(4, 5, 3, 0, -1, -1, 5, 0, 1, 4);
			setPatternRow(5, 6, 3, 8, -1, -1, 0, 0, 50, -1);
		break;
		case 51:
			setPatternRow(0, 1, 4, 2, -1, -1, 5, 0, 1, 0);
			setPatternRow(1, 2, 0, 2, 4000, -1, 9, 0, 7, -1);
			setPatternRow(2, 3, 4, 1, -1, -1, 4, 0, 40, 1);
			setPatternRow(3, 4, 5, 1, 480, -1, 0, 0, 50, -1);
			setPatternRow(4, 5, 3, 5, -1, -1, 9, 0, 15, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 8, -1);
		break;
		case 52:
			setPatternRow(0, 1, 2, 1, 5000, -1, 9, 0, 15, -1);
			setPatternRow(1, 2, 8, 1, 150, 1, 5, 0, 2, 4);
			setPatternRow(2, 3, 3, 2, -1, -1, 1, 0, 25, -1);
			setPatternRow(3, 4, 9, 3, 5, 7, 9, 0, 30, -1);
			setPatternRow(4, 5, 3, 5, -1, -1, 9, 0, 34, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 5, -1);
		break;
		case 53:
			setPatternRow(0, 1, 9, 3, 2, 2, 8, 0, 3, -1);
			setPatternRow(1, 2, 7, 3, 200, 2, 9, 0, 13, -1);
			setPatternRow(2, 3, 7, 3, 75, 3, 9, 0, 11, -1);
			setPatternRow(3, 4, 3, 5, -1, -1, 9, 0, 4, -1);
			setPatternRow(4, 5, 5, 5, 400, -1, 0, 0, 40, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 5, -1);
		break;
		case 54:
			setPatternRow(0, 1, 6, 0, 3, 6, 9, 0, 30, -1);
			setPatternRow(1, 2, 8, 0, 150, 1, 5, 0, 1, 7);
			setPatternRow(2, 3, 5, 0, 400, -1, 9, 0, 33, -1);
			setPatternRow(3, 4, 4, 8, -1, -1, 5, 0, 1, 1);
			setPatternRow(4, 5, 3, 2, -1, -1, 0, 0, 50, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 10, -1);
		break;
		case 55:
			setPatternRow(0, 1, 10, 0, -1, -1, 9, 0, 5, -1);
			setPatternRow(1, 2, 2, 0, 15000, -1, 10, 0, 1, -1);
			setPatternRow(2, 3, 5, 1, 300, -1, 0, 0, 50, -1);
			setPatternRow(3, 4, 3, 5, -1, -1, 4, 0, 50, 1);
			setPatternRow(4, 5, 6, 6, 4, 5, 9, 0, 31, -1);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 8, -1);
		break;
		case 56:
			setPatternRow(0, 1, 3, 4, -1, -1, 5, 0, 1, 5);
			setPatternRow(1, 2, 4, 5, -1, -1, 4, 0, 35, 1);
			setPatternRow(2, 3, 7, 4, 40, 4, 9, 0, 34, -1);
			setPatternRow(3, 4, 3, 8, -1, -1, 9, 0, 15, -1);
			setPatternRow(4, 5, 12, 8, 10000, 6000, 9, 0, 31, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 8, -1);
		break;
		case 57:
			setPatternRow(0, 1, 3, 7, -1, -1, 9, 0, 15, -1);
			setPatternRow(1, 2, 5, 7, 340, -1, 9, 0, 33, -1);
			setPatternRow(2, 3, 10, 1, -1, -1, 9, 0, 5, -1);
			setPatternRow(3, 4, 14, 1, 20000, -1, 5, 0, 2, 7);
			setPatternRow(4, 5, 8, 1, 50, 2, 5, 0, 3, 4);
			setPatternRow(5, 6, 3, 6, -1, -1, 0, 0, 50, -1);
		break;
		case 58:
			setPatternRow(0, 1, 10, 3, -1, -1, 9, 0, 35, -1);
			setPatternRow(1, 2, 5, 3, 120, -1, 5, 0, 2, 7);
			setPatternRow(2, 3, 13, 3, 20000, -1, 0, 0, 50, -1);
			setPatternRow(3, 4, 3, 0, -1, -1, 4, 0, 15, 2);
			setPatternRow(4, 5, 7, 0, 15, 6, 9, 0, 35, -1);
			setPatternRow(5, 6, 3, 2, -1, -1, 1, 0, 8, -1);
		break;
		case 59:
			setPatternRow(0, 1, 3, 5, -1, -1, 9, 0, 31, -1);
			setPatternRow(1, 2, 3, 8, -1, -1, 5, 0, 2, 6);
			setPatternRow(2, 3, 4, 3, -1, -1, 4, 0, 45, 2);
			setPatternRow(3, 4, 5, 3, 300, -1, 0, 0, 50, -1);
			setPatternRow(4, 5, 3, 0, -1, -1, 5, 0, 3, 2);
			setPatternRow(5, 6, 3, 1, -1, -1, 1, 0, 5, -1);
		break;
		case 60:
			setPatternRow(0, 1, 6, 3, 4, 0, 9, 0, 16, -1);
			setPatternRow(1, 2, 4, 2, -1, -1, 5, 0, 1, 0);
			setPatternRow(2, 3, 3, 7, -1, -1, 4, 0, 20, 2);
			setPatternRow(3, 4, 5, 7, 250, -1, 5, 0, 2, 6);
			setPatternRow(4, 5, 3, 6, -1, -1, 8, 0, 3, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 8, -1);
		break;
		case 61:
			setPatternRow(0, 1, 3, 8, -1, -1, 9, 0, 36, -1);
			setPatternRow(1, 2, 4, 4, -1, -1, 9, 0, 5, -1);
			setPatternRow(2, 3, 5, 4, 300, -1, 5, 0, 5, 3);
			setPatternRow(3, 4, 3, 2, -1, -1, 9, 0, 4, -1);
			setPatternRow(4, 5, 7, 2, 30, 4, 0, 0, 35, -1);
			setPatternRow(5, 6, 3, 1, -1, -1, 1, 0, 10, -1);
		break;
		case 62:
			setPatternRow(0, 1, 10, 5, -1, -1, 0, 0, 20, -1);
			setPatternRow(1, 2, 14, 5, 15000, -1, 10, 0, 1, -1);
			setPatternRow(2, 3, 5, 1, 240, -1, 4, 0, 80, 2);
			setPatternRow(3, 4, 15, 5, 20000, -1, 0, 0, 20, -1);
			setPatternRow(4, 5, 3, 7, -1, -1, 9, 0, 36, -1);
			setPatternRow(5, 6, 3, 3, -1, -1, 1, 0, 8, -1);
		break;
		case 63:
			setPatternRow(0, 1, 3, 1, -1, -1, 4, 0, 25, 5);
			setPatternRow(1, 2, 5, 1, 380, -1, 5, 0, 3, 5);
			setPatternRow(2, 3, 4, 3, -1, -1, 5, 0, 2, 2);
			setPatternRow(3, 4, 3, 2, -1, -1, 8, 0, 3, -1);
			setPatternRow(4, 5, 3, 8, -1, -1, 9, 0, 35, -1);
			setPatternRow(5, 6, 3, 5, -1, -1, 1, 0, 10, -1);
		break;
		case 64:
			setPatternRow(0, 1, 10, 2, -1, -1, 4, 0, 25, 2);
			setPatternRow(1, 2, 14, 2, 15000, -1, 0, 0, 15, -1);
			setPatternRow(2, 3, 3, 7, -1, -1, 5, 0, 3, 7);
			setPatternRow(3, 4, 5, 7, 400, -1, 0, 0, 10, -1);
			setPatternRow(4, 5, 3, 3, -1, -1, 9, 0, 9, -1);
			setPatternRow(5, 6, 3, 4, -1, -1, 1, 0, 8, -1);
		break;
		case 65:
			setPatternRow(0, 1, 3, 8, -1, -1, 9, 0, 10, -1);
			setPatternRow(1, 2, 5, 8, 200, -1, 5, 0, 3, 2);
			setPatternRow(2, 3, 10, 2, -1, -1, 5, 0, 2, 7);
			setPatternRow(3, 4, 12, 8, 15000, 15000, 4, 0, 80, 5);
			setPatternRow(4, 5, 13, 2, 20000, -1, 0, 0, 35, -1);
			setPatternRow(5, 6, 3, 6, -1, -1, 1, 0, 15, -1);
		break;
		case 66:
			setPatternRow(0, 1, 4, 6, -1, -1, 9, 0, 36, -1);
			setPatternRow(1, 2, 1, 6, 10000, -1, 10, 0, 5, -1);
			setPatternRow(2, 3, 5, 5, 540, -1, 0, 0, 40, -1);
			setPatternRow(3, 4, 4, 4, -1, -1, 6, 0, 1, -1);
			setPatternRow(4, 5, 0, 4, 10000, -1, 9, 0, 9, -1);
			setPatternRow(5, 6, 3, 7, -1, -1, 1, 0, 8, -1);
		break;
		case 67:
			setPatternRow(0, 1, 3, 7, -1, -1, 8, 0, 3, -1);
			setPatternRow(1, 2, 10, 2, -1, -1, 9, 0, 5, -1);
			setPatternRow(2, 3, 4, 4, -1, -1, 9, 0, 31, -1);
			setPatternRow(3, 4, 15, 2, 25000, -1, 9, 0, 36, -1);
			setPatternRow(4, 5, 3, 6, -1, -1, 5, 0, 5, 6);
			setPatternRow(5, 6, 3, 8, -1, -1, 1, 0, 12, -1);
		break;
		case 68:
			setPatternRow(0, 1, 3, 2, -1, -1, 0, 0, 25, -1);
			setPatternRow(1, 2, 7, 4, 20, 7, 4, 0, 50, 5);
			setPatternRow(2, 3, 12, 2, 20000, 10000, 5, 0, 10, 3);
			setPatternRow(3, 4, 4, 1, -1, -1, 5, 0, 1, 0);
			setPatternRow(4, 5, 3, 8, -1, -1, 0, 0, 25, -1);
			setPatternRow(5, 6, 3, 0, -1, -1, 1, 0, 10, -1);
		break;
		case 69:
			setPatternRow(0, 1, 7, 3, 100, 6, 4, 0, 60, 4);
			setPatternRow(1, 2, 4, 1, -1, -1, 9, 0, 36, -1);
			setPatternRow(2, 3, 5, 1, 600, -1, 0, 0, 15, -1);
			setPatternRow(3, 4, 3, 5, -1, -1, 4, 0, 40, 5);
			setPatternRow(4, 5, 3, 2, -1, -1, 0, 0, 35, -1);
			setPatternRow(5, 6, 3, 4, -1, -1, 1, 0, 12, -1);
		break;
		case 70:
			setPatternRow(0, 1, 4, 5, -1, -1, 5, 0, 10, 3);
			setPatternRow(1, 2, 3, 8, -1, -1, 9, 0, 36, -1);
			setPatternRow(2, 3, 5, 8, 300, -1, 0, 0, 20, -1);
			setPatternRow(3, 4, 3, 6, -1, -1, 0, 0, 25, -1);
			setPatternRow(4, 5, 3, 7, -1, -1, 5, 0, 5, 4);
			setPatternRow(5, 6, 3, 4, -1, -1, 1, 0, 18, -1);
		break;
		}
		// Returns the field itself, not a copy, so changes made through the returned array show in
		// patternRows until the next loadPatternTable call replaces it.
		return patternRows;
	}

}
