/*
 * Counts runs and, each time the count equals the configured interval, passes the next configured
 * message on and restarts the count, cycling through the list.
 */
package pl.gallevan.automessage;

import net.minecraft.class_310;

public class AutoMessageRunnable implements Runnable {
   @Override
   public void run() {
      if (!AutoMessageManager.isEnabled || TorosAutoMessage.CONFIG.messages().isEmpty()) return;

      if (TorosAutoMessage.CONFIG.interval() == AutoMessageManager.ticks)
      {
         // Resets an index left out of range, e.g. 3 after the list shrank to two messages, before
         // get() would throw.
         if (AutoMessageManager.messageIndex >= TorosAutoMessage.CONFIG.messages().size()) AutoMessageManager.messageIndex = 0;
         class_310.method_1551().field_1724.field_3944.method_45729(TorosAutoMessage.CONFIG.messages().get(AutoMessageManager.messageIndex));
         AutoMessageManager.ticks = 0;
         AutoMessageManager.messageIndex++;

         if (AutoMessageManager.messageIndex >= TorosAutoMessage.CONFIG.messages().size()) {
            AutoMessageManager.messageIndex = 0;
         }
      }

       AutoMessageManager.ticks++;
   }
}
