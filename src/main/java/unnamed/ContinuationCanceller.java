/*
 * Per-child completion handler for a group that shares one continuation. A non-null cause tries to
 * resume the continuation with that failure and, if the resume goes through, disposes the stored
 * disposer. A null cause decrements the holder's shared pending count, and only the call that
 * brings it to zero resumes the continuation with every child's result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationCanceller extends BaseContinuation {
   public final ChildrenHolder childrenHolder;
   public final CancellableSuspend continuation;
   public ParentHandle parentHandle;
   // Accessed through disposerUpdater by field name
   private volatile Object _disposer$volatile;
   /**
    * The updater binds to the field by its name string, so renaming the field breaks it.
    */
   public static final AtomicReferenceFieldUpdater disposerUpdater = AtomicReferenceFieldUpdater.newUpdater(ContinuationCanceller.class, Object.class, "_disposer$volatile");

   public ContinuationCanceller(ChildrenHolder childrenHolder, CancellableSuspend continuation) {
      super();
      this.childrenHolder = childrenHolder;
      this.continuation = continuation;
   }

   @Override
   public final void onCancel(Throwable cause) {
      CancellableSuspend cont = this.continuation;
      if (cause != null) {
         ResumeToken token = cont.tryResume(new CompletedValue(false, cause), null);
         // A null token means the resume was not taken, so nothing is completed or disposed.
         if (token == null) {
            return;
         }

         cont.completeResume(token);
         Disposer disposer = (Disposer)disposerUpdater.get(this);
         if (disposer != null) {
            disposer.dispose();
         }
      } else if (ChildrenHolder.pendingUpdater.decrementAndGet(this.childrenHolder) == 0) {
         // Last pending child finished: resume with all results
         ChildNode[] children = this.childrenHolder.children;
         // Results follow the children array order, one entry per child.
         ArrayList results = new ArrayList(children.length);
         int index = 0;

         for(int length = children.length; index < length; ++index) {
            results.add(children[index].getResult());
         }

         DispatchHolder defaults = DispatchDefaults.DEFAULT;
         cont.resumeWith(results);
      }

   }

   @Override
   public final boolean isActive() {
      return false;
   }
}
