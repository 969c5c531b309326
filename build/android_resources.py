#!/usr/bin/env python3
"""Build step (run by the pom in `initialize`): puts the AARs on the class path and links the resources.

1. unpacks each AAR in target/aars (classes.jar and libs/*.jar into target/classes);
2. rewrites the AARs' res/ (written for aapt2) into a form that Debian's aapt v1 reads;
3. links src/main/res with them into target/resources.ap_ and writes com.yabimoney.R beside the
   included sources;
4. writes each library's R class from its R.txt, with the ids of the linked table;
5. writes the test_config.properties through which Robolectric finds the linked resources.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, TARGET, GEN_R = sys.argv[1], sys.argv[2], sys.argv[3]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
APP_PACKAGE = "com.yabimoney"
# framework attributes newer than the framework-res.apk that aapt links against (API 29)
FRAMEWORK_API = 29
NEWER_ANDROID_ATTRS = {"lStar"}


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(UNPACKED, name)
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(CLASSES)
    return out


def manifest_package(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def rewrite_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = re.sub(r'<attr ([^>]*name="android:[^>]*)>',
                  lambda m: "<attr %s>" % re.sub(r'\s*format="[^"]*"', "", m.group(1)), text)
    text = text.replace(">@id/", ">@+id/")

    def percent(m):
        return '<item name="%s" type="dimen" format="fraction">%s</item>' % (m.group(1), m.group(2))
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', percent, text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split("\n"):
            attr = re.search(r'<attr [^>]*name="([^"]+)"[^>]*/>', line)
            if attr and attr.group(1) in seen:
                continue
            if attr:
                seen.add(attr.group(1))
            out.append(line)
        return "\n".join(out)
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
    for attr in NEWER_ANDROID_ATTRS:
        text = text.replace('"android:%s"' % attr, '"%s"' % attr)
    return text


def rewrite_res(src, dst):
    macros = {}
    for values in glob.glob(os.path.join(src, "values*", "*.xml")):
        with open(values, encoding="utf-8") as f:
            for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', f.read(), flags=re.S):
                macros[m.group(1)] = m.group(2).strip()
    for _ in range(3):  # macros that name macros
        macros = {k: re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], v) for k, v in macros.items()}
    for root, _, files in os.walk(src):
        version = re.search(r"-v(\d+)$", os.path.basename(root))
        if version and int(version.group(1)) > FRAMEWORK_API:
            continue  # names framework resources that the linked framework lacks
        for file in files:
            path = os.path.join(root, file)
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not file.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            with open(path, encoding="utf-8") as f:
                text = f.read().replace('"@id/', '"@+id/')
            if os.path.basename(root).startswith("values"):
                text = rewrite_values(text, macros)
            else:
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
                for attr in NEWER_ANDROID_ATTRS:
                    text = text.replace("android:%s=" % attr, "app:%s=" % attr)
                    if "app:%s=" % attr in text and "xmlns:app=" not in text:
                        text = text.replace("xmlns:android=", 'xmlns:app="http://schemas.android.com/apk/res-auto" xmlns:android=', 1)
            with open(out, "w", encoding="utf-8") as f:
                f.write(text)


def parse_r(path):
    """The fields of an aapt-written R.java: {(type, name): value text}."""
    fields, kind = {}, None
    with open(path, encoding="utf-8") as f:
        text = f.read()
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, flags=re.S):
        kind = m.group(1)
        for f_ in re.finditer(r"public static final (int(?:\[\])?) (\w+)\s*=\s*(.*?);", m.group(2), flags=re.S):
            fields[(kind, f_.group(2))] = (f_.group(1), f_.group(3))
    return fields


def write_library_r(package, r_txt, fields):
    kinds = {}
    with open(r_txt, encoding="utf-8") as f:
        for line in f:
            parts = line.split()
            if len(parts) < 3:
                continue
            kind, name = parts[1], parts[2]
            key = (kind, name)
            for attr in NEWER_ANDROID_ATTRS:  # linked as the app's own attribute
                if key not in fields:
                    key = (kind, name.replace("_android_" + attr, "_" + attr))
            if key in fields and name not in {n for n, _, _ in kinds.get(kind, [])}:
                kinds.setdefault(kind, []).append((name,) + fields[key])
    out = os.path.join(GEN_R, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w", encoding="utf-8") as f:
        f.write("package %s;\n\npublic final class R {\n" % package)
        for kind, entries in sorted(kinds.items()):
            f.write("  public static final class %s {\n" % kind)
            for name, type_, value in entries:
                f.write("    public static %s %s = %s;\n" % (type_, name, value))
            f.write("  }\n")
        f.write("}\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    libraries = [unpack(aar) for aar in sorted(glob.glob(os.path.join(AARS, "*.aar")))]
    res_dirs = []
    shutil.rmtree(os.path.join(TARGET, "aar-res"), ignore_errors=True)
    for lib in libraries:
        res = os.path.join(lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(TARGET, "aar-res", os.path.basename(lib))
            rewrite_res(res, dst)
            res_dirs.append(dst)
    os.makedirs(GEN_R, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", GEN_R, "-F", apk, "-S", os.path.join(BASE, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    subprocess.run(cmd, check=True)
    fields = parse_r(os.path.join(GEN_R, *APP_PACKAGE.split("."), "R.java"))
    packages = {}
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) and os.path.isfile(os.path.join(lib, "AndroidManifest.xml")):
            packages.setdefault(manifest_package(lib), []).append(r_txt)
    for package, r_txts in packages.items():
        if package != APP_PACKAGE:
            merged = os.path.join(TARGET, "aar", package + ".R.txt")
            with open(merged, "w", encoding="utf-8") as out:
                for r_txt in r_txts:
                    with open(r_txt, encoding="utf-8") as f:
                        out.write(f.read())
            write_library_r(package, merged, fields)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src", "main", "AndroidManifest.xml"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
