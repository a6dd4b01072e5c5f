/*
 * Marks, in place, which grid cells a piece can reach from a given row and column within a step
 * budget, then may clear the marks in an edge band of rows. markReachable stores the origin and
 * budget in fields and runs markDirections once per quadrant. Each markDirections call walks
 * sixteen fixed five-cell paths through markCell, which checks bounds, the blocking layer and the
 * distance. The caller's array is changed and returned.
 */
package org.belnolix.SpaceSTG3;

public class GridRangeMarker {
	
	public int[][][] markReachable(int grid[][][], int row, int col, int firstPlayerSteps, int secondPlayerSteps, int altSteps, boolean isFirstPlayer){		
		// layer 2 of a cell marks it as reachable, layer 3 blocks entering it
		
		this.row = row;
		this.col = col;
		this.maxSteps = firstPlayerSteps;
		
		// The row and column axes are each walked by two quadrants, which only sets the same marks
		// again. Marks are only ever added, so cells already at 1 in layer 2 keep that value.
		markDirections(grid, 1, -1);
		markDirections(grid, 1, 1);
		markDirections(grid, -1, 1);
		markDirections(grid, -1, -1);	
		
		
		// For example, altSteps 0, secondPlayerSteps 2 and isFirstPlayer false clear layer 2 in
		// rows 0 and 1. altSteps 1 or 2 with isFirstPlayer true clear rows 10 and 9 instead, so
		// the grid then needs at least 11 rows.
		if(altSteps == 0 && secondPlayerSteps > 0 && !isFirstPlayer){
			for(int i=0; i<2; ++i){
				for(int j=0; j<8; ++j){
					grid[i][j][2] = 0;
				}
			}
		}else if((altSteps == 1 || altSteps == 2) && secondPlayerSteps > 0 && isFirstPlayer){
			for(int i=10; i>8; --i){
				for(int j=0; j<8; ++j){
					grid[i][j][2] = 0;
				}
			}
		}
		
		return grid;		
	}
	
	// Marks cells reachable along every path of up to five steps within one quadrant
	private void markDirections(int grid[][][], int offsetRow, int offsetCol) {
		
		// Each chain is one path of five unit steps, and mark is the cell's row-plus-column
		// distance from the origin. A chain stops at the first cell that is off the board, blocked
		// or beyond maxSteps, leaving later cells to other chains. From row 5, column 3 with
		// maxSteps 2 in quadrant (1, -1), this chain marks (6,3) and (7,3), then stops at (8,3),
		// which is at distance 3.
		if (markCell(offsetRow, 0, 1, grid)) {
			if (markCell(2 * offsetRow, 0, 2, grid)) {
				if (markCell(3 * offsetRow, 0, 3, grid)) {
					if (markCell(4 * offsetRow, 0, 4, grid)) {
						if (markCell(5 * offsetRow, 0, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(offsetRow, 0, 1, grid)) {
			if (markCell(offsetRow, offsetCol, 2, grid)) {
				if (markCell(2 * offsetRow, offsetCol, 3, grid)) {
					if (markCell(3 * offsetRow, offsetCol, 4, grid)) {
						if (markCell(4 * offsetRow, offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(offsetRow, 0, 1, grid)) {
			if (markCell(offsetRow, offsetCol, 2, grid)) {
				if (markCell(offsetRow, 2 * offsetCol, 3, grid)) {
					if (markCell(2 * offsetRow, 2 * offsetCol, 4, grid)) {
						if (markCell(3 * offsetRow, 2 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(offsetRow, 0, 1, grid)) {
			if (markCell(offsetRow, offsetCol, 2, grid)) {
				if (markCell(offsetRow, 2 * offsetCol, 3, grid)) {
					if (markCell(offsetRow, 3 * offsetCol, 4, grid)) {
						if (markCell(2 * offsetRow, 3 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(offsetRow, 0, 1, grid)) {
			if (markCell(offsetRow, offsetCol, 2, grid)) {
				if (markCell(offsetRow, 2 * offsetCol, 3, grid)) {
					if (markCell(offsetRow, 3 * offsetCol, 4, grid)) {
						if (markCell(offsetRow, 4 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(offsetRow, 0, 1, grid)) {
			if (markCell(2 * offsetRow, 0, 2, grid)) {
				if (markCell(2 * offsetRow, offsetCol, 3, grid)) {
					if (markCell(2 * offsetRow, 2 * offsetCol, 4, grid)) {
						if (markCell(2 * offsetRow, 3 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(offsetRow, 0, 1, grid)) {
			if (markCell(2 * offsetRow, 0, 2, grid)) {
				if (markCell(3 * offsetRow, 0, 3, grid)) {
					if (markCell(3 * offsetRow, offsetCol, 4, grid)) {
						if (markCell(3 * offsetRow, 2 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(offsetRow, 0, 1, grid)) {
			if (markCell(2 * offsetRow, 0, 2, grid)) {
				if (markCell(3 * offsetRow, 0, 3, grid)) {
					if (markCell(4 * offsetRow, 0, 4, grid)) {
						if (markCell(4 * offsetRow, offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		// The last eight chains begin with a column step instead of a row step.
		if (markCell(0, offsetCol, 1, grid)) {
			if (markCell(0, 2 * offsetCol, 2, grid)) {
				if (markCell(0, 3 * offsetCol, 3, grid)) {
					if (markCell(0, 4 * offsetCol, 4, grid)) {
						if (markCell(0, 5 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(0, offsetCol, 1, grid)) {
			if (markCell(offsetRow, offsetCol, 2, grid)) {
				if (markCell(offsetRow, 2 * offsetCol, 3, grid)) {
					if (markCell(offsetRow, 3 * offsetCol, 4, grid)) {
						if (markCell(offsetRow, 4 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(0, offsetCol, 1, grid)) {
			if (markCell(offsetRow, offsetCol, 2, grid)) {
				if (markCell(2 * offsetRow, offsetCol, 3, grid)) {
					if (markCell(2 * offsetRow, 2 * offsetCol, 4, grid)) {
						if (markCell(2 * offsetRow, 3 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(0, offsetCol, 1, grid)) {
			if (markCell(offsetRow, offsetCol, 2, grid)) {
				if (markCell(2 * offsetRow, offsetCol, 3, grid)) {
					if (markCell(3 * offsetRow, offsetCol, 4, grid)) {
						if (markCell(3 * offsetRow, 2 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(0, offsetCol, 1, grid)) {
			if (markCell(offsetRow, offsetCol, 2, grid)) {
				if (markCell(2 * offsetRow, offsetCol, 3, grid)) {
					if (markCell(3 * offsetRow, offsetCol, 4, grid)) {
						if (markCell(4 * offsetRow, offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(0, offsetCol, 1, grid)) {
			if (markCell(0, 2 * offsetCol, 2, grid)) {
				if (markCell(offsetRow, 2 * offsetCol, 3, grid)) {
					if (markCell(2 * offsetRow, 2 * offsetCol, 4, grid)) {
						if (markCell(3 * offsetRow, 2 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(0, offsetCol, 1, grid)) {
			if (markCell(0, 2 * offsetCol, 2, grid)) {
				if (markCell(0, 3 * offsetCol, 3, grid)) {
					if (markCell(offsetRow, 3 * offsetCol, 4, grid)) {
						if (markCell(2 * offsetRow, 3 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
		if (markCell(0, offsetCol, 1, grid)) {
			if (markCell(0, 2 * offsetCol, 2, grid)) {
				if (markCell(0, 3 * offsetCol, 3, grid)) {
					if (markCell(0, 4 * offsetCol, 4, grid)) {
						if (markCell(offsetRow, 4 * offsetCol, 5, grid)) {
						}
					}
				}
			}
		}
	}
	
	/**
	 * Succeeds only for rows 1 to 9 and columns 0 to 7, with layer 3 at 0 and mark no more than
	 * maxSteps. Row 0 is never marked, and neither is the origin, since no call passes a zero
	 * offset pair.
	 */
	private boolean markCell(int offsetRow, int offsetCol, int mark, int[][][] grid) {
		boolean canMove = false;
		if( row+offsetRow > 9 || col+offsetCol > 7){canMove = false;}
		else if ((row + offsetRow <= 9) && (col + offsetCol <= 7) && (row + offsetRow >= 1) && (col + offsetCol >= 0)) {
			if (grid[row + offsetRow][col + offsetCol][3] == 0 && (maxSteps >= mark) ) {
				grid[row + offsetRow][col + offsetCol][2] = 1;
				canMove = true;
			}
		}
		return canMove;
	}
	
	int row;
	int col;
	int maxSteps;
}
