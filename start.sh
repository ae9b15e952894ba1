java -Dfile.encoding=UTF-8 -cp "target/classes:stubs/target/classes:stubs/target/dependency/*" org.bukkit.plugin.java.JavaPlugin target 8765
