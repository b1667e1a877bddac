// Stand-in for the application server's start: loads the model dump named by its argument, as
// the server would, and prints what it built.
import com.trifork.eas.api.metamodel.MetaModelFactory;
import com.trifork.eas.api.metamodel.ModelDump;
import com.trifork.eas.api.metamodel.ModelElement;
import com.trifork.eas.api.metamodel.ServletComponent;
import com.trifork.eas.api.metamodel.ServletMapping;
import com.trifork.eas.api.metamodel.WebApplication;

public class LoadModel {
   public static void main(String[] args) throws Exception {
      MetaModelFactory factory = new MetaModelFactory();
      ModelDump dump = (ModelDump)Class.forName(args[0]).getConstructor(new Class[]{MetaModelFactory.class}).newInstance(new Object[]{factory});
      WebApplication webApp = (WebApplication)dump.load();
      for (int i = 0; i < factory.getClassPath().size(); i++) {
         System.out.println("class path: " + factory.getClassPath().get(i));
      }
      System.out.println("application " + webApp.getName() + " at " + webApp.getContextRoot());
      ModelElement[] elements = webApp.getModelElements();
      for (int i = 0; i < elements.length; i++) {
         if (elements[i] instanceof ServletComponent) {
            ServletComponent servlet = (ServletComponent)elements[i];
            System.out.println("servlet " + servlet.getName() + " = " + servlet.getClassname() + (servlet.isLoadOnStartup() ? ", loads on startup" : ""));
         } else {
            ServletMapping mapping = (ServletMapping)elements[i];
            System.out.println("mapping " + mapping.getURLPattern() + " -> " + mapping.getName());
         }
      }
   }
}
