package unnamed;

public interface LoadCallback {

    void onLoaded(@NonNullable ServiceManager serviceManager);

}
