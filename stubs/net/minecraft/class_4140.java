package net.minecraft;

import java.util.Map;

/** Stand-in for Minecraft's MemoryModuleType (intermediary class_4140); not the game. The job-site memories only. */
public class class_4140<U> {
    public static final class_4140<class_4208> field_18439 = new class_4140<>(), field_25160 = new class_4140<>(), field_18873 = new class_4140<>();
    static final Map<String, class_4140<class_4208>> BY_ID = Map.of("job_site", field_18439, "potential_job_site", field_25160, "secondary_job_site", field_18873);
}
