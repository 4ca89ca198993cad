// Stand-in for the Fabric loader, and Mixin's service.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Loader extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
    private static final ClassLoader PARENT = Loader.class.getClassLoader();
    private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
    private static IMixinTransformer transformer;
    private static IConsumer<Phase> phase;
    private static final ClassLoader LOADER = new ClassLoader(null) {
        protected Class<?> findClass(String name) throws ClassNotFoundException {
            if (!name.matches("(net\\.minecraft|com\\.norribex|example)\\..*")) {
                return PARENT.loadClass(name);
            }
            byte[] b = transformer.transformClassBytes(name, name, bytes(name));
            return defineClass(name, b, 0, b.length);
        }
    };

    public static void main(String[] args) throws Exception {
        load(args[0]).getMethod("main", String[].class).invoke(null, (Object) Arrays.copyOfRange(args, 1, args.length));
    }

    public static Class<?> load(String name) throws Exception {
        if (transformer == null) {
            MixinBootstrap.init();
            JsonObject mod = new Gson().fromJson(new InputStreamReader(PARENT.getResourceAsStream("fabric.mod.json")), JsonObject.class);
            // Reads only the first fabric.mod.json the parent loader finds, and every mixins and
            // main entrypoint entry must be a plain string, whereas Fabric reads each mod's file
            // and also accepts object entries.
            Mixins.addConfigurations(new Gson().fromJson(mod.get("mixins"), String[].class));
            phase.accept(Phase.DEFAULT);
            for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) LOADER.loadClass(main.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
        return LOADER.loadClass(name);
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public void offer(IMixinInternal internal) {
        if (internal instanceof IMixinTransformerFactory factory) {
            transformer = factory.createTransformer();
        }
    }

    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        Loader.phase = phaseConsumer;
    }

    public String getName() { return "Loader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return this; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return PARENT.getResourceAsStream(name); }
    public URL[] getClassPath() { return new URL[0]; }
    public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
    public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
    public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, PARENT); }
    public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
        ClassNode node = new ClassNode();
        new ClassReader(bytes(name)).accept(node, flags);
        return node;
    }

    /**
     * Each call gives a new key equal only to itself, so a value set through one resolved key is
     * not found through a later call for the same name; Fabric's service keys by name.
     */
    public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
    public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
    public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
    public <T> T getProperty(IPropertyKey key, T orElse) { return (T) PROPERTIES.getOrDefault(key, orElse); }
    public String getPropertyString(IPropertyKey key, String orElse) { return getProperty(key, orElse); }
}
