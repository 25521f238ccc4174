/*
 * Background loop that, while the config flag stays set, checks Config.hasWork and, if true,
 * drains its own queue into Config.process, then calls Pause.sleep with 10 each round.
 */
package app.codec5;

public class Worker implements Runnable
{
    private Config config;
    ItemList queue;

    @Override
    public void run(){
        try{
            // The loop ends only when the flag is cleared or any exception is thrown, which is
            // swallowed.
            while(isNonZero(this.config.flag?1:0)) {
                if(isNonZero(Config.hasWork(this.config)?1:0)) {
                    while(isPositive(queue.size())){
                        // table[0] is set to 0 by cinitclone, so each pass takes and removes the
                        // head item.
                        final Node node = (Node) queue.elementAt(table[0]);
                        queue.removeElementAt(table[0]);
                        Config.process(config, node);
                    }
                }
                Pause.sleep((long )10);
            }
        }catch (Exception ex){
        }
    }

    private static boolean isPositive(int nonZero){
        return nonZero > 0;
    }
    private static int[] table;

    static {
        Static.regClass(20);
        cinitclone();
    }

    private static void initTable(){
        table = new int[1];
        table[0] = 0;
    }

    private static boolean isNonZero(int nonZeroValue){
        return nonZeroValue != 0;
    }

    public Worker(Config config) {
        this.config = config;
        this.queue = new ItemList();
    }

    public static void cinitclone()
    {
        initTable();
    }

    public static void clears()
    {
        table = null;
    }

}
