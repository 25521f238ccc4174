package matching;

public class PatternMatcher extends AbstractMatcher 
{
    private int startIndex;
    private int endIndex;
    private static int[] constants43;
    
    static 
    {
        Static.regClass(125);
        cinitclone();
    }
    
    @Override
   protected boolean matches() 
    {
        Token token = Token.compile();
        int index = constants43[1];
        while (lessThan(index, Scanner.matches.size())) 
        {
            Match match;
            boolean flag_onePathValid = 
               isFlagSet(
            		   accepts((match = (Match)Scanner.matches.elementAt(index)).kind)?1:0
               ) &&inRange(
                       MathUtil.distance(
            		   token.start,
                       token.end,
                       match.limit,
                       match.extent),
                       constants43[11]) && (!inRange(Token.length(), constants43[12]) ||
                                            isFlagSet(match.kind.value?1:0) && isFlagSet(Token.flag(match.kind.code)?1:0));
            
            boolean flag_onePathValidAdj =
            flag_onePathValid;
            
            if (flag_onePathValidAdj)
            {
                return constants43[7] != 0;
            }
            index++;
            "".length();
            if ("   ".length() <= 0) {
                return ((0x5b ^ 0x13) & ~(0x13 ^ 0x5b)) != 0;
            }
        }
        return constants43[1] != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }
}
