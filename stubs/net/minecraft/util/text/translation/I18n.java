package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Stand-in of the game's translator: lang files of the loaded mods, in the current language. */
public class I18n
{
	public static String language = "en_us";
	public static final List<String> domains = new ArrayList<>();

	public static String func_74838_a(String key)
	{
		for(String domain : domains)
		{
			// Reads the lang file again on every call, where the game looks up keys loaded once.
			InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/" + language + ".lang");
			if(in == null) continue;
			try(BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
			{
				for(String line; (line = reader.readLine()) != null;)
					if(line.startsWith(key + "=")) return line.substring(key.length() + 1);
			}
			catch(Exception e)
			{
				throw new RuntimeException(e);
			}
		}
		return key;
	}
}
