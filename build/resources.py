#!/usr/bin/env python3
"""Build step: AAR classes onto the class path, R classes and the resource package from Debian's aapt.

Usage: resources.py <target dir> <project dir>. Expects the AARs copied by maven-dependency-plugin to <target>/aar.
Writes R sources to <target>/generated-sources/r, the resource package to <target>/resources.ap_, and the AAR
classes with Robolectric's com/android/tools/test_config.properties to <target>/aar-classes (the build copies them
into target/classes).
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
target = os.path.abspath(sys.argv[1])
base = os.path.abspath(sys.argv[2])
aars = os.path.join(target, "aar")
classes = os.path.join(target, "aar-classes")
gen = os.path.join(target, "generated-sources", "r")
norm_root = os.path.join(target, "aar-res")
app_res = os.path.join(base, "src", "main", "res")
manifest = os.path.join(base, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")


def newest(path):
    t = os.path.getmtime(path)
    for d, _, files in os.walk(path):
        for f in files:
            t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


def unpack_classes(aar):
    os.makedirs(classes, exist_ok=True)
    jars = [os.path.join(aar, "classes.jar")]
    libs = os.path.join(aar, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if (n.endswith(".class") and not n.startswith("META-INF/versions/")) or n.endswith(".kotlin_module"):
                        z.extract(n, classes)


def normalise_values(text, macros):
    text = re.sub(r"<macro\s+name=\"[^\"]+\">.*?</macro>", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=(\"[^\"]+\")\s*/>", r'<item type="id" name=\1/>', text)
    text = re.sub(r"<attr\s+name=\"android:lStar\"\s*/>", "", text)

    def styleable(m):
        seen, out = set(), []
        for line in re.split(r"(?=<attr\b)", m.group(0)):
            n = re.match(r"<attr\b[^>]*?\bname=\"([^\"]+)\"", line)
            if n:
                if n.group(1) in seen and re.match(r"<attr\b[^>]*/>", line):
                    line = line[line.index("/>") + 2:]
                else:
                    seen.add(n.group(1))
                if n.group(1).startswith("android:"):
                    line = re.sub(r"^(<attr\b[^>]*?)\s+format=\"[^\"]*\"", r"\1", line)
            out.append(line)
        return "".join(out)

    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r"<dimen\s+name=(\"[^\"]+\")>([0-9.]+)%</dimen>",
                  r'<item name=\1 type="dimen" format="float">0.\2</item>', text)
    return inline_macros(text, macros)


def inline_macros(text, macros):
    return re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)


def normalise(aar, out):
    res = os.path.join(aar, "res")
    macros = {}
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith(".xml"):
                t = open(os.path.join(d, f), encoding="utf-8").read()
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\">(.*?)</macro>", t, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in os.listdir(res):
        v = re.search(r"-v(\d+)", folder)
        if v and int(v.group(1)) >= 31:
            continue
        src, dst = os.path.join(res, folder), os.path.join(out, folder)
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(src):
            p = os.path.join(src, f)
            if not f.endswith(".xml"):
                shutil.copy(p, os.path.join(dst, f))
                continue
            t = open(p, encoding="utf-8").read()
            if folder.startswith("values"):
                t = normalise_values(t, macros)
            else:
                t = inline_macros(t, macros).replace('"@id/', '"@+id/')
            open(os.path.join(dst, f), "w", encoding="utf-8").write(t)


def main():
    stamp = os.path.join(target, "resources.stamp")
    inputs = max(newest(app_res), newest(os.path.join(base, "src", "main", "assets")), os.path.getmtime(manifest), newest(aars), os.path.getmtime(__file__))
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= inputs and os.path.exists(apk):
        return
    res_dirs, packages = [], []
    for name in sorted(f for f in os.listdir(aars) if f.endswith(".aar")):
        aar = os.path.join(target, "aar-unpacked", name[:-4])
        shutil.rmtree(aar, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            z.extractall(aar)
        unpack_classes(aar)
        m = os.path.join(aar, "AndroidManifest.xml")
        if os.path.isdir(os.path.join(aar, "res")) and os.listdir(os.path.join(aar, "res")):
            out = os.path.join(norm_root, name)
            shutil.rmtree(out, ignore_errors=True)
            normalise(aar, out)
            res_dirs.append(out)
            pkg = re.search(r'package="([^"]+)"', open(m, encoding="utf-8").read()).group(1)
            packages.append(pkg)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-S", app_res]
    cmd += ["-A", os.path.join(base, "src", "main", "assets")]
    for r in res_dirs:
        cmd += ["-S", r]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", FRAMEWORK, "-F", apk]
    if subprocess.run(cmd).returncode:
        sys.exit("aapt failed")
    for d, _, files in os.walk(gen):
        for f in files:
            if f == "R.java":
                p = os.path.join(d, f)
                t = open(p, encoding="utf-8").read()
                m = re.search(r"public static (final )?int ColorStateListItem_lStar\s*=\s*(\d+);", t)
                if m and "ColorStateListItem_android_lStar" not in t:
                    t = t.replace(m.group(0), m.group(0) + "\n        public static int ColorStateListItem_android_lStar = %s;" % m.group(2))
                    open(p, "w", encoding="utf-8").write(t)
    cfg = os.path.join(classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.veltelix.osrswiki\n"
                % (apk, manifest))
    open(stamp, "w").close()


main()
