package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Privileged action that scans Unsafe's declared fields and reads each one statically after making
 * it accessible. It returns the first value that is an Unsafe instance and throws NoSuchFieldError
 * if no field holds one.
 */
public final class UnsafeFinder implements PrivilegedExceptionAction
{
    public UnsafeFinder()
    {
    }

    @Override
    public Object run() throws IllegalAccessException
    {
        Unsafe unsafe = UnsafeAccess.UNSAFE;
        for( Field field : Unsafe.class.getDeclaredFields() )
        {
            field.setAccessible( true );
            Class<Unsafe> unsafeClass = Unsafe.class;
            // A null receiver works only for static fields; a field that is not static makes this
            // call throw NullPointerException.
            Object object = field.get( null );
            if( unsafeClass.isInstance( object ) )
            {
                return Unsafe.class.cast( object );
            }
        }
        throw new NoSuchFieldError( "the Unsafe" );
    }
}
