/*
 * Advances a position by one step: a nonzero velocity moves either the primary or the secondary
 * offset (secondAxis picks which) by velocity/100, clamps it to zero and its limit, then decays
 * the velocity. Each shown value then eases toward its offset in sixteenths. Every factor comes
 * from the static table filled once by initConstants.
 */
package codec;

public class Arithmetic
{
 private static int[] constants26; 
 private static Object sharedState;
 static {
	 initConstants();
 }
 
  public void compute() { 
	     if (!isZero(velocity) && !isSet(moving ? 1 : 0)) { 
	         if (isZero(secondAxis ? 1 : 0)) {
	           // Integer division drops motion below 100 per step, so a velocity of 250 adds 2.
	           primaryOffset += (velocity / constants26[10]);
	           if ((isNegative(primaryOffset)))
	           {
	             primaryOffset =  constants26[2];
	           }
	           else if (!isLessThan(primaryOffset, primaryLimit))
	           {
	             primaryOffset = primaryLimit;
	           }
	           else
	           { 
	             // Inside the range the shown value jumps straight to the offset; after clamping
	             // it is eased by the code below instead.
	             primaryShown = primaryOffset;
	           }
	         }
	           else
	           {
	           secondaryOffset += (velocity / constants26[10]);
	           if (isNegative(secondaryOffset))
	           {
	             secondaryOffset = constants26[2];
	           }
	           else if (!isLessThan( secondaryOffset, secondaryLimit))
	           {
	             secondaryOffset = secondaryLimit;
	           }
	           else
	           { 
	             secondaryShown = secondaryOffset; 
	           }
	         } 
	         // damp the velocity by 9/10 each step
	         velocity = (((velocity * constants26[11]) / constants26[8])); 
	         // Any velocity strictly between -100 and 100 is set to zero because it would add
	         // nothing to the offset; for example, 105 damps to 94 and then stops.
	         if (isLessThan(velocity, constants26[10]) && (isLessThan(constants26[12], velocity)) )
	         {  velocity =  constants26[2];
	         } 
	    } 
	    // move the shown value towards the offset, carrying the fractional remainder
	    if (isNotEqual(secondaryShown, secondaryOffset) && !isSet(moving ? 1 : 0))
	    {
	    	// The gap times 4 is added to a 4-bit fractional carry, so shown moves about a quarter
	    	// of the gap per call: a gap of 10 gives 40, so shown moves by 2 and the remainder is
	    	// 8.
	    	secondaryStep = secondaryOffset - secondaryShown << constants26[6];
	    	secondaryRemainder += secondaryStep;
	    	secondaryShown += secondaryRemainder >> constants26[13];
	    	secondaryRemainder &= constants26[14];
	    }
	    if (isNotEqual(primaryShown, primaryOffset) && !isSet(moving ? 1 : 0))
	    {
	        primaryStep =  (primaryOffset - primaryShown << constants26[6]);
	        primaryRemainder += primaryStep;
	        primaryShown += primaryRemainder >> constants26[13];
	        primaryRemainder &= constants26[14];
	    }
   } 
  
   private static boolean isLessThan(int i,int i1) {
		
		return  i < i1;
	} 
 	    
  
 private static void initConstants() {
	constants26 =  new int[15]; 
	constants26[0] =  3;
	constants26[1] =  1;
	constants26[2] =  0;
	constants26[3] = (-1 );
	constants26[4] =  5;
	constants26[5] =  -1000; 
	constants26[6] =  2;
	constants26[7] =  20;
	constants26[8] =  10;
	constants26[9] =  -10; 
	constants26[10] = 100; 
	constants26[11] =  9; 
	constants26[12] = -100;  
	constants26[13] =  4; 
	constants26[14] = 15; 
  }
 
  

   private static boolean isNegative(int i)
   {
	   return ((i<0));
   }
   
   
   private static boolean isPositive(int i)
   {
	   return ((i>0));
   }
    
   private static boolean isNonNegative(int i)
   {
	   return ((i>=0));
   } 
   
 
 
   /**
    * The static block never refills the table, so compute reading constants26 afterwards meets
    * null.
    */
   public static void clears() { 
	    sharedState = null; 
	     constants26 = null; 
  }
}
