/*
 * Loads a class by name through a LocalClassLoader, builds an instance with a matching public
 * constructor and invokes a named public method on it, all by reflection. Expected order:
 * setNumArgConstructor, addArgConstructor for each slot, createInstance, then
 * setNumberOfArguments, addArgument for each slot, invokeMethod.
 */
package talvalix.V9TJU000.utility;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ClassRunner {

	private String classToInstance;
	private String methodToInvoke;
	private Class serviceClass;
	private Object serviceObject;
	private Object[] arguments;
	private Object[] argConstructor;
	private LocalClassLoader localLoader;
	/**
	 * Counts of added arguments; they are never reset, so each array is filled once per
	 * ClassRunner.
	 */
	private int objectIndex;
	private int indexArgConstructor;


public ClassRunner(LocalClassLoader localLoader, String classToInstance, String methodToInvoke) {

	super();
	this.classToInstance = classToInstance;
	this.methodToInvoke = methodToInvoke;
	this.localLoader = localLoader;
	objectIndex=0;
	indexArgConstructor=0;

}

public void addArgConstructor(Object o) {
	argConstructor[indexArgConstructor++] = o;
}

public void addArgument(Object o) {
	arguments[objectIndex++] = o;
}

public void createInstance () throws Throwable {
	try {
		serviceClass = localLoader.loadClass(classToInstance);

		Class[] argClasses = new Class[indexArgConstructor];

		// Parameter types come from the runtime class of each argument, so arguments must be
		// non-null and the declared types must match exactly.
		for ( int i=0; i<indexArgConstructor; i++ ) {
			// Schermo1 is passed as its superclass type
			if(argConstructor[i].getClass().getName().equals("talvalix.V9TJU000.utility.Schermo1")){
				argClasses[i] = argConstructor[i].getClass().getSuperclass();
			}
			else
				argClasses[i] = argConstructor[i].getClass();
		}

		Constructor runningMethod = serviceClass.getConstructor(argClasses);

		// The whole array is passed, so exactly as many arguments as setNumArgConstructor declared
		// must have been added.
		serviceObject = runningMethod.newInstance(argConstructor);
	} catch (Throwable e) {
		throw e;
	}
}

public Object invokeMethod () throws Throwable {

	Object result = null;

	try {
		// build an array of Class objects
		Class[] argClasses = new Class[objectIndex];
	
		for ( int i=0; i<objectIndex; i++ ) {
			argClasses[i] = arguments[i].getClass();
		}
	
		// get the running method
		Class[] classToUse = argClasses;
	
		Method runningMethod = serviceClass.getMethod(methodToInvoke, classToUse);
	
		// invoke the method
		result = runningMethod.invoke(serviceObject, arguments);
	} catch (Throwable e) {
		throw e;
	}	

	return result;
}

public void setNumArgConstructor (int len) {

	argConstructor = new Object[len];
}

public void setNumberOfArguments(int len) {

	arguments = new Object[len];
}
}
