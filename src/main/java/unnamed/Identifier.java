/*
 * Names a typed value with a validated identifier and hands values to a VisitContext under that
 * name. The constructor rejects names that do not start with an ASCII letter or that contain
 * anything other than ASCII letters, digits and underscore, reporting the error and then throwing
 * NullPointerException. It also derives a 64-bit bitmask from the object's identity hash, so the
 * mask belongs to the instance, not to the name.
 */
package unnamed;

import java.util.Iterator;

public class Identifier {
   public final long bitmask;
   public final String identifier;
   public final boolean nullable;
   public final boolean required;
   public final Class type;

   public Identifier(String identifier, Class type, boolean nullable, boolean required) {
      // An empty identifier fails here with StringIndexOutOfBoundsException before any check runs.
      char first = identifier.charAt(0);
      if ((first < 'a' || first > 'z') && (first < 'A' || first > 'Z')) {
         ErrorReporter.report("identifier must start with an ASCII letter: " + identifier);
         throw null;
      }

      for (int index = 1; index < identifier.length(); index++) {
         char current = identifier.charAt(index);
         if ((current < 'a' || current > 'z') && (current < 'A' || current > 'Z') && (current < '0' || current > '9')
                 && current != '_') {
            ErrorReporter.report("identifier must contain only ASCII letters, digits or underscore: " + identifier);
            throw null;
         }
      }

      this.identifier = identifier;
      this.type = type;
      this.nullable = nullable;
      this.required = required;
      // Spread the identity hash over five bits of a 64-bit mask.
      int hash = System.identityHashCode(this);
      long mask = 0L;

      for(int round = 0; round < 5; ++round) {
         // Each round sets the bit given by the low six bits, then shifts them away, so at most
         // five bits are set. Example: hash 65 sets bit 1 twice, then bit 0 three times, giving
         // mask 3.
         mask |= 1L << (hash & 63);
         hash >>>= 6;
      }

      this.bitmask = mask;
   }

   public void visit(Object value, VisitContext context) {
      context.accept(value, this.identifier);
   }

   public void visitAll(Iterator values, VisitContext context) {
      while(values.hasNext()) {
         this.visit(values.next(), context);
      }

   }

   @Override
   public final String toString() {
      String className = this.getClass().getName();
      String typeName = this.type.getName();
      // The capacity is the three parts plus the three separators, producing text of the form
      // class/identifier[type].
      StringBuilder builder = new StringBuilder(className.length() + 1 + this.identifier.length() + 1 + typeName.length() + 1);
      builder.append(className);
      builder.append('/');
      builder.append(this.identifier);
      builder.append('[');
      builder.append(typeName);
      builder.append(']');
      return builder.toString();
   }
}
